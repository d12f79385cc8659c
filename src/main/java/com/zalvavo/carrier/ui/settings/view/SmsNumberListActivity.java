/*
 * Lists the additional phone numbers and lets the user pick which one gets SMS notifications. The
 * list presenter fetches the numbers and calls back onGetAdditionalNumberList, which refills the
 * list and redraws the rows. Tapping a row opens a yes/no dialog, and confirming sends an update
 * through the second presenter. Its onUpdateSmsNumber callback moves the notification flag to the
 * chosen row and broadcasts the new number. The chosen model is held in a field between the tap
 * and those callbacks.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.settings.adapter.AdditionalNumberListAdapter;
import com.zalvavo.carrier.ui.settings.presenter.AdditionalNumberListPresenterImpl;
import com.zalvavo.carrier.ui.settings.presenter.UpdateSmsNumberPresenterImpl;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.AdditionalNumberListPresenter;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.UpdateSmsNumberPresenter;
import com.zalvavo.carrier.ui.settings.view.interfaces.AdditionalNumberListView;
import com.zalvavo.carrier.ui.settings.view.interfaces.UpdateSmsNumberView;
import com.zalvavo.carrier.ui.user_profile.view.ProfileFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.GetAdditionalNumberListResponse;
import com.solvavex.core.api.models.PhoneNumberModel;
import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.api.request.UpdateSmsNumberRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.util.ArrayList;
import java.util.List;

public class SmsNumberListActivity extends BaseActivity implements AdditionalNumberListView, UpdateSmsNumberView, AdditionalNumberListAdapter.TypeAdapterListener, AppOkCancelListener {

    /**
     * Rows of phone numbers; initView gives it the adapter and a vertical layout manager.
     */
    @BindView(R.id.sms_list)
    RecyclerView bookingListView;

    /**
     * Opens the add-number screen; each list load in onGetAdditionalNumberList sets its visibility
     * again.
     */
    @BindView(R.id.add_new_number)
    FloatingActionButton addNewNumber;

    private AdditionalNumberListAdapter additionalNumberListAdapter;

    /**
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one, so a
     * later launch reaches onNewIntent and reloads the list rather than running onCreate.
     */
    public static void launch(Activity activity) {
        Intent launchIntent = new Intent(activity, SmsNumberListActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(launchIntent);
    }

    private AdditionalNumberListPresenter additionalNumberListPresenter;

    /**
     * Created once in initView and afterwards only cleared and refilled, never reassigned.
     */
    private List<PhoneNumberModel> phoneNumberModels;

    /**
     * Row chosen in the last dialog; onClickPositiveButton builds the request from it, and
     * onUpdateSmsNumber uses its id to pick the row to flag and its number for the broadcast.
     */
    PhoneNumberModel phoneNumberModel;

    /**
     * Index of that row as shown when the dialog opened; onUpdateSmsNumber matches the row by id
     * instead, since the list may be refreshed in between.
     */
    int position;

    private UpdateSmsNumberPresenter updateSmsNumberPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_additional_number_list);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        // Binding has to follow setContentView and come before init, because initView uses
        // bookingListView.
        ButterKnife.bind(this);
        setActionBarText(true);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the list whenever launch brings this existing screen to the front.
        fetchNumberList();
        super.onNewIntent(intent);
    }

    private void init() {
        additionalNumberListPresenter = new AdditionalNumberListPresenterImpl(this);
        updateSmsNumberPresenter = new UpdateSmsNumberPresenterImpl(this);
        // The list and adapter are set up before the first fetch, since the list callback clears
        // phoneNumberModels and notifies the adapter.
        initView();
        fetchNumberList();
    }

    private void fetchNumberList() {
        additionalNumberListPresenter.getAdditionalNumberList();
    }

    private void initView() {
        if (phoneNumberModels == null) {
            phoneNumberModels = new ArrayList<>();
        }
        additionalNumberListAdapter = new AdditionalNumberListAdapter(this, phoneNumberModels, this);
        bookingListView.setAdapter(additionalNumberListAdapter);
        bookingListView.setLayoutManager(getListViewLayoutManager());
    }

    @OnClick(R.id.add_new_number)
    public void onAddNewButtonClicked() {
        AddNewMobileNumberActivity.launch(this);
    }

    private LinearLayoutManager getListViewLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onTypeSelected(PhoneNumberModel phoneNumberModel, int position) {
        showNumberDialog(phoneNumberModel, position);
    }

    @Override
    public void onGetAdditionalNumberList(GetAdditionalNumberListResponse additionalNumberListResponse) {
        // Clearing first means a response with no phone data leaves an empty list and a visible
        // add button.
        phoneNumberModels.clear();
        addNewNumber.setVisibility(View.VISIBLE);
        if (null != additionalNumberListResponse.getPhoneNumberData() && null != additionalNumberListResponse.getPhoneNumberData().getPhoneNumbers()) {
            phoneNumberModels.addAll(additionalNumberListResponse.getPhoneNumberData().getPhoneNumbers());
            // With four or more numbers the add button is hidden; it is shown again above when
            // the count later drops.
            if (phoneNumberModels.size() >= 4) {
                addNewNumber.setVisibility(View.GONE);
            }
        }
        additionalNumberListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateSmsNumber(UpdateSmsNumberResponse updateSmsNumberResponse) {
        // Flags only the row whose id matches the chosen model and clears the flag on all others;
        // with ids 3, 7 and 9 and 7 chosen, the flags become false, true and false.
        for (int i = 0; i < phoneNumberModels.size(); i++) {
            PhoneNumberModel model = phoneNumberModels.get(i);
            model.setNotificationFlag(phoneNumberModel.getId().equals(model.getId()));
        }
        additionalNumberListAdapter.notifyDataSetChanged();
        // The settings screen shows the new number, and the profile tab loads the account again.
        Intent detailsUpdated = new Intent("android.intent.action.DETAILS_UPDATED");
        // Restricts delivery to receivers inside this app's own package.
        detailsUpdated.setPackage(getPackageName());
        detailsUpdated.putExtra(ProfileFragment.IS_DATA_UPDATED, true);
        detailsUpdated.putExtra(SettingsActivity.SMS_NOTIFICATION_NUMBER, phoneNumberModel.getNumber());
        sendBroadcast(detailsUpdated);

    }

    private void showNumberDialog(PhoneNumberModel phoneNumberModel, int position) {
        try {
            // Stored because the dialog callbacks get no arguments and must know which row was
            // chosen.
            this.position = position;
            this.phoneNumberModel = phoneNumberModel;
            // The message formats change_number with the number, which is also passed on its own
            // as a separate argument.
            AppOkCancelDialogFragment appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstanceWithSpan(getString(R.string.yes), getString(R.string.no), getString(R.string.confirmation), String.format(getString(R.string.change_number), phoneNumberModel.getNumber()), phoneNumberModel.getNumber(), false);
            appOkCancelDialogFragment.setClickListener(this);
            appOkCancelDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    @Override
    public void onClickPositiveButton() {
        // A request is sent only when the flag is explicitly false; a null flag, or a number that
        // already gets notifications, sends nothing.
        if (phoneNumberModel.getNotificationFlag() != null && !phoneNumberModel.getNotificationFlag()) {
            UpdateSmsNumberRequest updateSmsNumberRequest = new UpdateSmsNumberRequest();
            updateSmsNumberRequest.setNotificationRequired(true);
            // The string id is parsed to an int for the call; onUpdateSmsNumber later runs against
            // the phoneNumberModel set here.
            updateSmsNumberPresenter.updateSmsNumber(Integer.parseInt(phoneNumberModel.getId()), updateSmsNumberRequest);
        }
    }

    @Override
    public void onClickNegativeButton() {
    }


}
