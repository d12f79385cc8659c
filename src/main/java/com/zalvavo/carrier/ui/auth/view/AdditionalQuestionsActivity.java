/*
 * Shows three onboarding questions and sends the answers through a presenter, with an option to
 * skip to the home screen. Question one uses two check boxes whose labels mirror their state,
 * question two uses three radio buttons, and question three picks countries in a separate activity
 * and shows them as chips. One AdditionalQuestionRequest, taken from the presenter in init, is
 * filled as answers change and on submit, then passed to sendAdditionalQuestions. The same request
 * is sent again after a token refresh. The submit button is enabled once any answer exists, as
 * judged by shouldDisable.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.presenter.AdditionalQuestionsPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.AdditionalQuestionsPresenter;
import com.zalvavo.carrier.ui.auth.view.adapter.ChipAdapter;
import com.zalvavo.carrier.ui.auth.view.interfaces.AdditionalQuestionsView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.request.AdditionalQuestionRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import java.util.ArrayList;
import java.util.List;

public class AdditionalQuestionsActivity extends BaseActivity implements
        AdditionalQuestionsView, RefreshTokenView, ChipAdapter.ChipAdapterListener {

    private AdditionalQuestionsPresenter mAdditionalQuestionsPresenter;
    /**
     * Registered with this activity as its RefreshTokenView in init; refreshToken asks it to
     * update the token.
     */
    private DhowberTokenUtil mTokenUtil;

    @BindView(R.id.question_one_tv)
    TextView mQuestionOneTV;

    @BindView(R.id.question_two_tv)
    TextView mQuestionTwoTV;

    @BindView(R.id.question_three_tv)
    TextView mQuestionThreeTV;

    @BindView(R.id.chip_rv)
    RecyclerView mChipRV;

    /**
     * The check boxes hold question one's state, while the labels beside them show it through
     * setSelected; submit and shouldDisable read the labels, not the boxes.
     */
    @BindView(R.id.question_one_chartaring_cb)
    CheckBox mQuestionCharteringCB;
    @BindView(R.id.question_one_container_cb)
    CheckBox mQuestionContainerCB;

    /**
     * Declared as TextViews; tapping one toggles the matching check box.
     */
    @BindView(R.id.question_one_chartaring_rb)
    TextView mQuestionOneCharteringRB;
    @BindView(R.id.question_one_container_rb)
    TextView mQuestionOneContainerRB;

    /**
     * The text of whichever radio is checked is copied into the request as answer two.
     */
    @BindView(R.id.question_two_up_to_five_rb)
    RadioButton mQuestionTwoUpToFiveRB;
    @BindView(R.id.question_two_up_to_ten_rb)
    RadioButton mQuestionTwoUpToTenRB;
    @BindView(R.id.question_two_more_than_ten_rb)
    RadioButton mQuestionTwoMoreThanTenRB;


    @BindView(R.id.submit_bt)
    Button mSubmit;

    /**
     * Comes from the presenter in init, so it exists before any answer callback writes into it;
     * the same instance is resent in onRefreshTokenUpdated.
     */
    private AdditionalQuestionRequest mAdditionalQuestionRequest;
    /**
     * setSelectedCountry ignores null, so this list is never null and the isEmpty checks here
     * never see null.
     */
    private List<Country> mSelectedCountry = new ArrayList<>();
    /**
     * Null until setCountries runs; the country picker click does nothing until then.
     */
    private List<Country> mCountries;
    /**
     * Read from the launch extra and passed unchanged to HomeActivity.
     */
    private int homeTabPosition;

    /**
     * Forwards the caller's intent data, if any, and the tab position under the same key that
     * getExtras reads and navigateToHome writes again.
     */
    public static void launch(Activity activity,
                              int selectedTabPosition) {
        Intent intent = new Intent(activity, AdditionalQuestionsActivity.class);
        if (activity.getIntent().getData() != null) {
            intent.setData(activity.getIntent().getData());
        }
        intent.putExtra("selected_tab_position", selectedTabPosition);
        activity.startActivity(intent);
    }

    /**
     * Null until the first setSelectedCountry; a new adapter is built on each selection.
     */
    private ChipAdapter mChipAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_questions);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        // Binding must come before setActionBarText and init, because init sets the layout manager
        // on the bound chip list.
        ButterKnife.bind(this);
        setActionBarText();
        init();
        initializeTouchIdSettings();
    }

    private void init() {
        getExtras();
        initListView();
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        mAdditionalQuestionsPresenter = new AdditionalQuestionsPresenterImpl(this);
        mAdditionalQuestionRequest = mAdditionalQuestionsPresenter.getAdditionalQuestionsRequest();
        mAdditionalQuestionsPresenter.fetchCountries(this);
    }

    private void getExtras() {
        homeTabPosition = getIntent().getIntExtra(
                "selected_tab_position", 0);
    }

    /**
     * mChipAdapter is still null when onCreate calls this, so the horizontal layout manager is
     * always set then.
     */
    private void initListView() {
        if (mChipAdapter == null) {
            mChipRV.setLayoutManager(getHorizontalListViewLayoutManager());
        }
    }

    private LinearLayoutManager getHorizontalListViewLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    /**
     * The dialog opens only on API 23 or later, when both services exist, fingerprint hardware is
     * present, USE_FINGERPRINT is granted, a fingerprint is enrolled and the lock screen is
     * secure.
     */
    private void initializeTouchIdSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager;
            FingerprintManager fingerprintManager;
            keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

            if (keyguardManager != null && fingerprintManager != null && fingerprintManager.isHardwareDetected() && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.USE_FINGERPRINT) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    if (keyguardManager.isKeyguardSecure()) {
                        showTouchIdDialog();
                    }
                }
            }
        }
    }

    /**
     * A failure while showing the dialog is logged and reported, not rethrown, so the screen still
     * opens.
     */
    private void showTouchIdDialog() {
        try {
            TouchIdSignUpDialogFragment touchIdSignUpDialogFragment
                    = new TouchIdSignUpDialogFragment();
            touchIdSignUpDialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
    }

    /**
     * Toggling the box fires onQuestionOneAnswerSelected, which updates the label and the button.
     */
    @OnClick(R.id.question_one_container_rb)
    void onQuestionOneContainerClickListener() {
        mQuestionContainerCB.toggle();
    }

    @OnClick(R.id.question_one_chartaring_rb)
    void onQuestionOneCharteringClickListener() {
        mQuestionCharteringCB.toggle();
    }

    /**
     * The label's selected state is set before shouldDisable runs, because shouldDisable reads the
     * labels; for example, unchecking chartering while container stays selected leaves
     * shouldDisable false, so the button stays enabled.
     */
    @OnCheckedChanged({R.id.question_one_chartaring_cb, R.id.question_one_container_cb})
    void onQuestionOneAnswerSelected(CompoundButton button, boolean isSelected) {
        switch (button.getId()) {
            case R.id.question_one_chartaring_cb:
                if (isSelected) {
                    mQuestionOneCharteringRB.setSelected(true);
                    if (!shouldDisable())
                        enableContinueButton();
                } else {
                    mQuestionOneCharteringRB.setSelected(false);
                    if (shouldDisable())
                        disableContinueButton();
                }
                break;
            case R.id.question_one_container_cb:
                if (isSelected) {
                    mQuestionOneContainerRB.setSelected(true);
                    if (!shouldDisable())
                        enableContinueButton();
                } else {
                    mQuestionOneContainerRB.setSelected(false);
                    if (shouldDisable())
                        disableContinueButton();
                }
                break;
            default:
        }
    }

    /**
     * Only a check writes answer two, so the request keeps the last checked text. An uncheck only
     * re-checks whether the button should be disabled.
     */
    @OnCheckedChanged({R.id.question_two_up_to_five_rb, R.id.question_two_up_to_ten_rb,
            R.id.question_two_more_than_ten_rb})
    void onQuestionTwoAnswerSelected(CompoundButton button, boolean isSelected) {
        if (isSelected) {
            switch (button.getId()) {
                case R.id.question_two_up_to_five_rb:
                    mAdditionalQuestionRequest.setAnswerTwo(mQuestionTwoUpToFiveRB.getText().toString());
                    break;
                case R.id.question_two_up_to_ten_rb:
                    mAdditionalQuestionRequest.setAnswerTwo(mQuestionTwoUpToTenRB.getText().toString());
                    break;
                case R.id.question_two_more_than_ten_rb:
                    mAdditionalQuestionRequest.setAnswerTwo(mQuestionTwoMoreThanTenRB.getText().toString());
                    break;
            }
            if (!shouldDisable())
                enableContinueButton();
        } else {
            if (shouldDisable())
                disableContinueButton();
        }
    }


    /**
     * Passes the full list and the current selection; the result comes back in onActivityResult
     * under COUNTRY_CODE_REQUEST_CODE.
     */
    @OnClick(R.id.select_country_text)
    void onSelectCountryClicked() {
        if (mCountries == null || mCountries.isEmpty())
            return;

        SelectCountryChipActivity.launchForResult(this,
                mCountries, mSelectedCountry,
                    AppConstants.COUNTRY_CODE_REQUEST_CODE);
    }

    /**
     * Question texts come from the on-screen labels. Answer three is an empty string when no
     * country is chosen, and the lead id comes from preferences.
     */
    @OnClick(R.id.submit_bt)
    void onSubmitClicked() {
        mAdditionalQuestionRequest.setQuestionOne(mQuestionOneTV.getText().toString());
        mAdditionalQuestionRequest.setQuestionTwo(mQuestionTwoTV.getText().toString());
        mAdditionalQuestionRequest.setQuestionThree(mQuestionThreeTV.getText().toString());
        if (mSelectedCountry != null)
            mAdditionalQuestionRequest.setAnswerThree(getCommaSeparatedCountries(mSelectedCountry));
        mAdditionalQuestionRequest.setAnswerOne(getCommaSeparatedAnswerOne());
        mAdditionalQuestionRequest.setLeadId(DhowberPreferenceManager
                .getInstance()
                .getLeadId());
        mAdditionalQuestionsPresenter.sendAdditionalQuestions(mAdditionalQuestionRequest);
    }

    /**
     * Gives an empty string when neither label is selected, otherwise the selected label texts in
     * brackets with container first; for example, with both selected and labels A (container) and
     * B (chartering), the result is "[A,B]".
     */
    private String getCommaSeparatedAnswerOne() {
        if (!mQuestionOneCharteringRB.isSelected() && !mQuestionOneContainerRB.isSelected())
            return "";

        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (mQuestionOneContainerRB.isSelected())
            builder.append(mQuestionOneContainerRB.getText().toString());
        if (mQuestionOneCharteringRB.isSelected()) {
            if (mQuestionOneContainerRB.isSelected())
                builder.append(",");
            builder.append(mQuestionOneCharteringRB.getText().toString());
        }
        builder.append("]");
        return builder.toString();
    }

    @OnClick(R.id.skip_bt)
    void onSkipClick() {
        navigateToHome();
    }

    /**
     * Joins country codes in list order inside brackets; for example, codes X, Y, Z give
     * "[X,Y,Z]". Because i is incremented before the comma check, no trailing comma is added. An
     * empty list gives an empty string.
     */
    private String getCommaSeparatedCountries(List<Country> selectedCountry) {
        if (selectedCountry == null)
            return "";
        StringBuilder builder = new StringBuilder();
        if (!selectedCountry.isEmpty()) {
            builder.append("[");
            int i = 0;
            int size = selectedCountry.size();
            while (i < size) {
                Country pre = selectedCountry.get(i++);
                builder.append(pre.getCode());
                if (i < size)
                    builder.append(",");
            }
            builder.append("]");
        }
        return builder.toString();
    }

    @Override
    public void showError(String message) {
        showSnackBar(message);
    }


    /**
     * Clears the task, so this screen and the screens behind it are gone, and forwards the intent
     * data and tab position. Skip uses the same path.
     */
    @Override
    public void navigateToHome() {
        Intent intent = new Intent(AdditionalQuestionsActivity.this, HomeActivity.class);
        if (getIntent().getData() != null)
            intent.setData(getIntent().getData());
        intent.putExtra("selected_tab_position", homeTabPosition);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    /**
     * Resends the request kept in the field, so answers entered before the token refresh are kept.
     */
    @Override
    public void onRefreshTokenUpdated() {
        mAdditionalQuestionsPresenter.sendAdditionalQuestions(mAdditionalQuestionRequest);
    }

    /**
     * Stores the list for the picker and shows or hides the chip row to match the current
     * selection.
     */
    @Override
    public void setCountries(List<Country> countries) {
        mCountries = countries;
        if (mSelectedCountry.isEmpty())
            mChipRV.setVisibility(View.GONE);
        else
            mChipRV.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a new adapter over the current selection list and shows the chip row only when that
     * list is not empty.
     */
    private RecyclerView.Adapter getChipAdapter() {
        if (mSelectedCountry.isEmpty())
            mChipRV.setVisibility(View.GONE);
        else
            mChipRV.setVisibility(View.VISIBLE);

        mChipAdapter = new ChipAdapter(mSelectedCountry, this, this);
        return mChipAdapter;
    }

    /**
     * Replaces the selection and rebuilds the adapter; getChipAdapter then sets visibility from
     * the new list. This method only enables the button.
     */
    @Override
    public void setSelectedCountry(List<Country> country) {
        if (country == null)
            return;

        if (!mSelectedCountry.isEmpty())
            mChipRV.setVisibility(View.VISIBLE);

        mSelectedCountry = country;
        mChipRV.setAdapter(getChipAdapter());
        if (!shouldDisable())
            enableContinueButton();
    }

    /**
     * True only when nothing is answered: no countries, neither question-one label selected and no
     * question-two radio checked.
     */
    private boolean shouldDisable() {
        return mSelectedCountry.isEmpty()
                && !mQuestionOneCharteringRB.isSelected()
                && !mQuestionOneContainerRB.isSelected()
                && !mQuestionTwoUpToFiveRB.isChecked()
                && !mQuestionTwoUpToTenRB.isChecked()
                && !mQuestionTwoMoreThanTenRB.isChecked();
    }

    private void disableContinueButton() {
        mSubmit.setBackgroundResource(R.drawable.white_disable_button);
        mSubmit.setEnabled(false);
        mSubmit.setTextColor(getResources().getColor(R.color.disable_button_text));
    }

    private void enableContinueButton() {
        mSubmit.setBackgroundResource(R.drawable.green_button_ripple_effect);
        mSubmit.setEnabled(true);
        mSubmit.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Only the country picker result is handled, and its data is forwarded whatever the result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.COUNTRY_CODE_REQUEST_CODE) {
            mAdditionalQuestionsPresenter.onActivityResultCountryCodeSelected(data);
        }
    }

    /**
     * With back press ignored, this screen is left through Skip or navigateToHome.
     */
    @Override
    public void onBackPressed() {
        // don't call super
    }

    /**
     * Re-checks chip row visibility and the button state against the current selection after a
     * chip is closed.
     */
    @Override
    public void onChipClose(Country country) {
        if (mSelectedCountry.isEmpty())
            mChipRV.setVisibility(View.GONE);

        if (shouldDisable())
            disableContinueButton();
    }
}
