/*
 * Shows the price negotiation thread for one inquiry quote and lets the user type a new per-ton
 * price on a custom keyboard, then sends it after a tolerance check against the latest price from
 * a "SHPR" or "PFOP" account. onCreate binds the views, reads the intent extras, builds the list
 * adapter and both presenters, and asks the list presenter for the thread. onGetInquiryQuotesList
 * stores the response in inquiryDataModel, which validation, sending, the text watcher and the
 * push-event handlers all read. The readOnly and disabled flags together decide whether the entry
 * container is shown. updateUI and setExpiredQuote set disabled from deletion, trip validity,
 * capacity and expiry, and a CountDownTimer held in mCounter sets it once the time runs out.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationCapacityUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationDateUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteAcceptEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteExpiredEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteRemoved;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationTripNotAvailableEvent;
import com.zalvavo.carrier.ui.quotes.presenter.AddInquiryQuotePresenterImpl;
import com.zalvavo.carrier.ui.quotes.presenter.InquiryQuotesListPresenterImpl;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.AddInquiryQuotePresenter;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.InquiryQuotesListPresenter;
import com.zalvavo.carrier.ui.quotes.view.adapters.QuoteNegotiationAdapter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.AddInquiryQuoteView;
import com.zalvavo.carrier.ui.quotes.view.interfaces.InquiryQuotesListView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.AdditionalInfo;
import com.solvavex.core.api.models.CreateBookingResponse;
import com.solvavex.core.api.models.InquiryDetails;
import com.solvavex.core.api.models.InquiryListDataModel;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomKeyBoard;
import com.solvavex.core.views.KeyboardTextWatcher;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters, which report back through onGetInquiryQuotesList,
 * onBookingCreated and onAddInquiryQuote. It also listens to the adapter, whose accept taps arrive
 * in onAcceptClicked.
 */
public class QuoteNegotiateActivity extends BaseActivity implements InquiryQuotesListView, AddInquiryQuoteView, QuoteNegotiationAdapter.ChatViewListener {
    /**
     * Intent extra keys: launch writes them and getExtras reads them back, so the two must stay in
     * step.
     */
    private static final String QUOTE_INFO = "quote_info";
    private static final String READ_ONLY = "read_only";

    @BindView(R.id.expires_time_tv)
    RobotoTextView expiresTime;
    @BindView(R.id.total_price_tv)
    RobotoTextView totalPriceTV;
    @BindView(R.id.rate_per_ton)
    RobotoTextView priceUnitTV;
    @BindView(R.id.custom_keyboard)
    CustomKeyBoard customKeyboard;
    @BindView(R.id.enter_quote_et)
    TextInputRobotoEditText enterQuoteET;
    @BindView(R.id.users_list_rlv)
    RecyclerView userQuoteListView;
    @BindView(R.id.quote_entry_container)
    ConstraintLayout quoteEntryContainer;

    /**
     * Compared case-insensitively against a quote's account type code to tell this side's quotes
     * from the other side's.
     */
    public static final String CARR_TYPE = "CARR";
    private QuoteNegotiationAdapter quoteNegotiationAdapter;
    private InquiryListQuote inquiryData;
    private InquiryQuotesListPresenter quotesListPresenter;
    /**
     * Live countdown for an expiry that is close. It is cancelled before a new one is made in
     * setExpiredQuote, when the inquiry turns out deleted, and in onDestroy.
     */
    private CountDownTimer mCounter;
    /**
     * Becomes true when the inquiry is removed, the trip is invalid, capacity is unavailable or
     * the quote has expired. It hides the entry container and is pushed to the adapter after each
     * load.
     */
    private boolean disabled = false;
    /**
     * Mirror of the entry field's text, kept current by the text watcher and read by the send
     * button.
     */
    private String quoteText;
    private AddInquiryQuotePresenter addInquiryQuotePresenter;
    /**
     * Stays null until the first list response arrives. The send, validation and push handlers
     * check for null here, or only run once data is loaded.
     */
    private InquiryListDataModel inquiryDataModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Starts from the READ_ONLY extra, and a load whose last quote is final from the other side
     * can switch it to true.
     */
    private boolean readOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_negotiate);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Registration makes the @Subscribe handlers live before the first load finishes. That is
        // why most of them check inquiryDataModel for null.
        EventBus.getDefault().register(this);
        // Binding has to happen before initEditText and getExtras, because both touch bound views.
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setActionBarText(true);
        initEditText();
        // getExtras must run before initQuotesHandling: the adapter is built with readOnly and the
        // first fetch needs inquiryData.
        getExtras();
        initQuotesHandling();

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering to a destroyed activity. Cancelling the
        // timer stops onTick and onFinish from touching its views afterwards.
        EventBus.getDefault().unregister(this);
        if (mCounter != null) {
            mCounter.cancel();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationDateUpdateEvent event) {
        AdditionalInfo additionalInfo = event.pushNotificationModel.getAdditionalInfo();

        // Push events are ignored unless they belong to the inquiry currently on screen. They also
        // need the first load to have finished, so they are skipped while inquiryDataModel is
        // still null.
        if (additionalInfo != null && additionalInfo.getInquiryId() != null && inquiryDataModel != null && inquiryDataModel.getInquiryDetails() != null) {
            // Both ids are compared by intValue rather than as boxed objects, so a Long 42 and an
            // Integer 42 still match.
            if (additionalInfo.getInquiryId().intValue() == inquiryDataModel.getInquiryDetails().getId().intValue()) {
                if (inquiryData != null) {
                    // Refetching the thread, rather than patching it locally, refreshes both the
                    // message list and the expiry header from the server's state.
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), false);

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent event) {
        // Like the other handlers, this one skips events without an inquiry id or before the first load.
        if (event.pushNotificationModel.getAdditionalInfo() != null
                && event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null
                && inquiryDataModel != null && inquiryDataModel.getInquiryDetails() != null
                && event.pushNotificationModel.getAdditionalInfo().getInquiryId().intValue() ==
                inquiryDataModel.getInquiryDetails().getId().intValue()) {
            // A booking notification for this inquiry shows a confirmation dialog. Its positive
            // button leaves this screen for HomeActivity.
            AppOkCancelDialogFragment noActionDialog = (AppOkCancelDialogFragment)
                    AppOkCancelDialogFragment.newInstance(getString(R.string.text_ok),
                            "", getString(R.string.confirmation), getString(R.string.quote_booked), true);
            noActionDialog.setClickListener(new AppOkCancelListener() {
                @Override
                public void onClickPositiveButton() {
                    Intent intent = new Intent(QuoteNegotiateActivity.this, HomeActivity.class);
                    intent.putExtra("selected_tab_position", 1);
                    // CLEAR_TASK with NEW_TASK removes this activity and everything under it, so
                    // HomeActivity opens alone on tab position 1.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onClickNegativeButton() {

                }
            });
            noActionDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Appends the quote carried by a push payload to the loaded quote list, redraws the list and
     * scrolls to the new entry. It requires inquiryDataModel to be loaded. A final quote from an
     * account other than CARR_TYPE hides both the entry container and the keyboard.
     */
    private void updateChatUI(PushNotificationModel pushNotificationModel) {
        AdditionalInfo additionalInfo = pushNotificationModel.getAdditionalInfo();
        InquiryListQuote inquiryListQuote = additionalInfo.getQuoteDetails();
        List<InquiryListQuote> quotes;
        quotes = inquiryDataModel.getQuotes();
        quotes.add(inquiryListQuote);
        quoteNegotiationAdapter.updateData(quotes);
        userQuoteListView.smoothScrollToPosition(quotes.size()-1);
        if(inquiryListQuote.getIsFinal() && !additionalInfo.getCreatedByAccountType().equals(CARR_TYPE)) {
            quoteEntryContainer.setVisibility(View.GONE);
            customKeyboard.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteEvent event) {
        AdditionalInfo additionalInfo = event.pushNotificationModel.getAdditionalInfo();
        if (additionalInfo != null && additionalInfo.getInquiryId() != null && inquiryDataModel != null && inquiryDataModel.getInquiryDetails() != null) {
            if (additionalInfo.getInquiryId().intValue() == inquiryDataModel.getInquiryDetails().getId().intValue()) {
                if(inquiryData != null) {
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteAcceptEvent event) {
        AdditionalInfo additionalInfo = event.pushNotificationModel.getAdditionalInfo();
        if (additionalInfo != null && additionalInfo.getInquiryId() != null && inquiryDataModel != null && inquiryDataModel.getInquiryDetails() != null) {
            if (additionalInfo.getInquiryId().intValue() == inquiryDataModel.getInquiryDetails().getId().intValue()) {
               if(inquiryData != null) {
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), false);
               }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteExpiredEvent event) {
        // ThreadMode.MAIN already delivers this handler on the main thread, so runOnUiThread runs
        // the Runnable at once rather than queueing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // equals on boxed numbers is only true when getInquiryId returns a Long of the
                // same value; an Integer 42 does not equal Long 42. The same check guards the
                // three handlers below.
                if (event.pushNotificationModel != null
                        && event.pushNotificationModel.getAdditionalInfo() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(inquiryData.getId().longValue())
                ) {
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationCapacityUpdateEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null
                        && event.pushNotificationModel.getAdditionalInfo() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(inquiryData.getId().longValue())
                ) {
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteRemoved event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null
                        && event.pushNotificationModel.getAdditionalInfo() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(inquiryData.getId().longValue())
                ) {
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationTripNotAvailableEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.pushNotificationModel != null
                        && event.pushNotificationModel.getAdditionalInfo() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId() != null
                        && event.pushNotificationModel.getAdditionalInfo().getInquiryId().equals(inquiryData.getId().longValue())
                ) {
                    quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), true);
                }
            }
        });
    }

    private void getExtras() {
        // If the extra is missing this is null, and initQuotesHandling then skips the first fetch.
        inquiryData = (InquiryListQuote) getIntent().getSerializableExtra(QUOTE_INFO);
        // The default of true means a launch without the flag opens read-only, with the entry
        // container hidden.
        readOnly = getIntent().getBooleanExtra(READ_ONLY, true);
        quoteEntryContainer.setVisibility(readOnly? View.GONE : View.VISIBLE);
    }

    private void initQuotesHandling() {
        initQuotesListing();
        // The presenters are built after the adapter exists, because their callbacks write into
        // it.
        quotesListPresenter = new InquiryQuotesListPresenterImpl(this);
        addInquiryQuotePresenter = new AddInquiryQuotePresenterImpl(this);
        if (inquiryData != null)
            quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), true);
    }

    private void initQuotesListing() {
        // The adapter gets readOnly and the initial disabled value of false here; later changes to
        // disabled reach it through setDisabled after each load.
        quoteNegotiationAdapter = new QuoteNegotiationAdapter(this, new ArrayList<>(), readOnly, disabled, this);
        userQuoteListView.setLayoutManager(getListViewLayoutManager());
        userQuoteListView.setAdapter(quoteNegotiationAdapter);
        // The decoration puts one activity_vertical_margin gap under every row, the last row
        // included.
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.activity_vertical_margin));
        userQuoteListView.addItemDecoration(verticalSpaceItemDecoration);
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @OnClick(R.id.send_quote_btn)
    void onSendButtonClick() {
        // Taps with an empty or null field do nothing.
        if(!TextUtils.isEmpty(quoteText)) {
            validateAndShowWaring(quoteText);
        }
    }

    private void validateAndShowWaring(String quoteText) {
        // Before the first load there is no price history or tolerance to check against, so the
        // tap is dropped without feedback.
        if(inquiryDataModel == null)
            return;



        BigDecimal lastShipperPrice = Utils.convertToBigDecimal(getShippersLastPrice(inquiryDataModel.getQuotes()));
        // Double.valueOf throws NumberFormatException on text that is not a number; such text is
        // ignored.
        Double quoteDouble;
        try {
            quoteDouble = Double.valueOf(quoteText);
        } catch (NumberFormatException e) {
            return;
        }
        // With no earlier price from a SHPR or PFOP account, or a non-positive one, there is
        // nothing to measure against, so the quote goes out unchecked.
        if(lastShipperPrice == null || lastShipperPrice.floatValue() <= 0) {
            sendQuote(quoteDouble);
            return;
        }

        // Tolerances are whole-number percents turned into fractions, so 10 becomes 0.10. intValue
        // drops any fraction first, so 7.5 would become 0.07.
        BigDecimal maxTolerance = Utils.convertToBigDecimal(inquiryDataModel.getInquiryDetails().getMaxToleranceValue().intValue()/100.0);
        BigDecimal minTolerance = Utils.convertToBigDecimal(inquiryDataModel.getInquiryDetails().getMinToleranceValue().intValue()/100.0);
        BigDecimal quote = Utils.convertToBigDecimal(quoteDouble);

        // Example with a last price of 100, min tolerance 10 and max tolerance 20: the min band is
        // 90 to 110 and the max band is 80 to 120.
        BigDecimal lowerBoundaryMinLimit = lastShipperPrice.subtract(lastShipperPrice.multiply(minTolerance));
        BigDecimal upperBoundaryMinLimit = lastShipperPrice.add(lastShipperPrice.multiply(minTolerance));

        BigDecimal lowerBoundaryMaxLimit = lastShipperPrice.subtract(lastShipperPrice.multiply(maxTolerance));
        BigDecimal upperBoundaryMaxLimit = lastShipperPrice.add(lastShipperPrice.multiply(maxTolerance));


        // quote is not in range
        if((quote.compareTo(lowerBoundaryMaxLimit) >= 0 && quote.compareTo(lowerBoundaryMinLimit) <=0)
                || (quote.compareTo(upperBoundaryMaxLimit) <= 0 && quote.compareTo(upperBoundaryMinLimit) >= 0)){
            showMessage(quoteDouble, getString(R.string.quote_not_in_range), getString(R.string.text_continue),
                    getString(R.string.warning), true, false);
        } // quote is within the minimum tolerance, send it directly
        else if(quote.compareTo(lowerBoundaryMaxLimit) >= 0 && quote.compareTo(upperBoundaryMaxLimit) <= 0) {
            sendQuote(quoteDouble);

        }else{
            // With isContinueVisible false, the positive button only closes the dialog, so the
            // user has to edit the price.
            showMessage(quoteDouble, getString(R.string.revise_quote_message), getString(R.string.text_ok),
                    getString(R.string.label_error), false, true);
        }

    }

    /**
     * Scans from the end of the list toward the start and returns the price of the first quote
     * that has a creating user and an account code of SHPR or PFOP, matched case-insensitively. It
     * returns null for a null or empty list, or when nothing matches.
     */
    private Double getShippersLastPrice(List<InquiryListQuote> quotes) {
        if(quotes == null || quotes.isEmpty())
            return null;


        for(int i = quotes.size()-1; i>=0; i--) {
            InquiryListQuote quote = quotes.get(i);
            if (quote.getCreatedByUser() != null && quote.getAccountType() != null) {
                if (quote.getAccountType().getCode().equalsIgnoreCase("SHPR") || quote.getAccountType().getCode().equalsIgnoreCase("PFOP")) {
                    return quote.getPrice();
                }
            }
        }


        return null;
    }

    /**
     * Builds an OK/Cancel dialog; whether the OK button appears is set by isOkVisible. Its
     * positive button sends the captured quote only when isContinueVisible is true, and the
     * negative button does nothing.
     */
    private void showMessage(Double quote, String message, String okBtnText, String title,
                             boolean isContinueVisible, boolean isOkVisible) {
        AppOkCancelDialogFragment noActionDialog = (AppOkCancelDialogFragment)
                AppOkCancelDialogFragment.newInstance(okBtnText, getString(R.string.label_cancel),
                        title, message, isOkVisible);
        noActionDialog.setClickListener(new AppOkCancelListener() {
            @Override
            public void onClickPositiveButton() {
                if(isContinueVisible)
                    sendQuote(quote);
            }

            @Override
            public void onClickNegativeButton() {

            }
        });
        noActionDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onBackPressed() {
        // While the custom keyboard is open, the first back press only closes it and drops focus.
        // The next one leaves the screen.
        if(customKeyboard.getVisibility() == View.VISIBLE){
            customKeyboard.setVisibility(View.GONE);
            enterQuoteET.clearFocus();
        }else
            super.onBackPressed();
    }

    /**
     * Builds a carrier price update that is not a date change. Its final flag comes from the
     * keyboard's toggle and its currency from the carrier currency code. It needs inquiryDataModel
     * with details and currency loaded. The server's reply comes back through onAddInquiryQuote.
     */
    private void sendQuote(Double quote) {

        AddInquiryQuoteRequest addInquiryQuoteRequest = new AddInquiryQuoteRequest();
        addInquiryQuoteRequest.setPrice(quote);
        addInquiryQuoteRequest.setIsCarrier(true);
        addInquiryQuoteRequest.setIsDateChange(false);
        addInquiryQuoteRequest.setIsFinal(customKeyboard.isFinalPrice());
        addInquiryQuoteRequest.setCurrency(inquiryDataModel.getInquiryDetails().getCarrierCurrency().getCode());
        addInquiryQuotePresenter.addInquiryQuote(inquiryDataModel.getInquiryDetails().getId(), addInquiryQuoteRequest);
        customKeyboard.setVisibility(View.GONE);
        // Clearing the field fires the text watcher, which resets quoteText to empty and the total
        // to emptyText.
        enterQuoteET.setText("");
        enterQuoteET.setFocusable(false);
    }

    private void initEditText() {
        // The custom keyboard writes through the edit text's own input connection, so its key
        // presses land in this field.
        InputConnection ic = enterQuoteET.onCreateInputConnection(new EditorInfo());
        customKeyboard.setInputConnection(ic);
        // Returning true consumes the touch, so the field's default touch handling does not run.
        // The system soft keyboard is hidden and the custom keyboard is shown in its place.
        @SuppressLint("ClickableViewAccessibility") View.OnTouchListener touchListener = (v, event) -> {

            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (v.equals(enterQuoteET)) {
                enterQuoteET.requestFocus();
                customKeyboard.setVisibility(View.VISIBLE);
            }
            return true;
        };

        enterQuoteET.setOnTouchListener(touchListener);

        enterQuoteET.addTextChangedListener(new KeyboardTextWatcher(enterQuoteET) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The total is the per-ton price times the inquiry's total weight, so 12.5 over 20
                // tons shows 250 followed by the currency code. Text that does not parse leaves
                // the amount at 0.0 and logs the exception.
                quoteText = enterQuoteET.getText().toString();
                if (!TextUtils.isEmpty(quoteText)) {
                    if (inquiryDataModel != null
                            && inquiryDataModel.getInquiryDetails() != null
                            && inquiryDataModel.getInquiryDetails().getCarrierCurrency() != null) {
                        Double amount = 0.0;
                        try {
                            Double quotePrice = Double.valueOf(quoteText);
                            amount = quotePrice * inquiryDataModel.getInquiryDetails().getTotalWeight();
                        }catch(Exception e){
                            e.printStackTrace();
                            Utils.crashlyticsException(e);
                        }
                        // Locale.UK keeps the "%s %s" layout independent of the device locale.
                        @SuppressLint("DefaultLocale") String totalPriceText = String.format(Locale.UK, "%s %s",
                                Utils.getFormattedNumber(amount),
                                Utils.getCurrencyCode(QuoteNegotiateActivity.this, inquiryDataModel.getInquiryDetails().getCarrierCurrency().getCode()));
                        totalPriceTV.setText(totalPriceText);
                    }
                } else {
                    totalPriceTV.setText(getString(R.string.emptyText));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * isFromHistory is stored as the READ_ONLY extra, so threads opened from history cannot take
     * new quotes.
     */
    public static void launch(Activity activity, InquiryListQuote inquiryListQuote, boolean isFromHistory) {
        Intent intent = new Intent(activity, QuoteNegotiateActivity.class);
        intent.putExtra(QUOTE_INFO, inquiryListQuote);
        intent.putExtra(READ_ONLY, isFromHistory);
        activity.startActivity(intent);

    }

    @Override
    public void onGetInquiryQuotesList(InquiryListResponse inquiryListResponse) {
        // A response with null data leaves the screen as it was.
        inquiryDataModel = inquiryListResponse.getData();
        if (inquiryDataModel != null) {
            List<InquiryListQuote> quotes = inquiryDataModel.getQuotes();
            // The last element is treated as the latest quote. The list must be non-empty, because
            // get(size - 1) on an empty list throws.
            InquiryListQuote inquiryListQuote = quotes.get(quotes.size()-1);
            quoteNegotiationAdapter.updateData(quotes);

            // A price_change whose latest quote is final from a non-CARR_TYPE account, or that
            // comes from PFOP, closes negotiation. Nothing in this class sets readOnly back to
            // false afterwards.
            if(inquiryListQuote.getHistoryType().equalsIgnoreCase("price_change")
                    && ((!inquiryListQuote.getAccountType().getCode().equalsIgnoreCase(CARR_TYPE) && inquiryListQuote.getIsFinal())
                    || inquiryListQuote.getAccountType().getCode().equalsIgnoreCase("PFOP"))){
                customKeyboard.setVisibility(View.GONE);
                readOnly = true;
            }

            // updateUI can change disabled, so the adapter update and the visibility check must
            // come after it.
            updateUI(inquiryDataModel.getInquiryDetails());
            quoteNegotiationAdapter.setDisabled(disabled);
            quoteEntryContainer.setVisibility(readOnly || disabled? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBookingCreated(CreateBookingResponse createBookingResponse) {
        if (createBookingResponse != null && createBookingResponse.getCreateBookingData() != null) {
            createQuoteBookedBroadcast();
            showSnackBar(createBookingResponse.getCreateBookingData().getMessage());
            // onBackPressed only hides the custom keyboard if it is open; otherwise it leaves the
            // screen.
            onBackPressed();
        }
    }

    private void createQuoteBookedBroadcast() {
    }

    /**
     * Writes the "<currency>/<ton>" unit and then either marks the inquiry removed or hands off to
     * setExpiredQuote. The list scrolls to its last item even when details are null.
     */
    private void updateUI(InquiryDetails inquiryDetails) {
        if (inquiryDetails != null) {
            @SuppressLint("DefaultLocale") String priceUnit = String.format("%s/%s",
                    inquiryDetails.getCarrierCurrency().getCode() != null ?
                            Utils.getCurrencyCode(this, inquiryDetails.getCarrierCurrency().getCode()) : getString(R.string.emptyText),
                    getString(R.string.text_ton));
            priceUnitTV.setText(priceUnit);
            // A removed inquiry stops any countdown and disables entry. Only this branch and
            // setExpiredQuote set disabled, and setExpiredQuote can set it back to false.
            if (inquiryDetails.isDeleted()) {
                if (mCounter != null) {
                    mCounter.cancel();
                }
                expiresTime.setText(R.string.quote_removed_text);
                expiresTime.setBackgroundColor(getResources().getColor(R.color.white_smoke));
                expiresTime.setTextColor(getResources().getColor(R.color.coral_red));
                disabled = true;

            } else {
                setExpiredQuote(inquiryDetails);
            }
        }

        userQuoteListView.smoothScrollToPosition(quoteNegotiationAdapter.getItemCount()-1);

    }

    /**
     * Checks run in this order: an invalid trip, then valid capacity with the expiry check,
     * otherwise capacity not available. The keyboard is hidden and any old timer is cancelled
     * first, so a reload never leaves two timers running.
     */
    private void setExpiredQuote(InquiryDetails quote) {
        if (mCounter != null) {
            mCounter.cancel();
        }
        customKeyboard.setVisibility(View.GONE);
        if(!quote.isValidTrip()){
            expiresTime.setText(R.string.trip_no_longer_available);
            expiresTime.setBackgroundColor(getResources().getColor(R.color.white_smoke));
            expiresTime.setTextColor(getResources().getColor(R.color.coral_red));
            disabled = true;
        }
        else if(quote.isValidCapacity()){
            expiresTime.setTextColor(getResources().getColor(R.color.app_text_color));
            String dateToCompare = quote.getExpireDate();
            // With no expiry date, disabled keeps its earlier value and only the text colour is
            // reset.
            if (dateToCompare != null) {
                // The server date is read as a UTC timestamp.
                Date date = Utils.getDateFromString(dateToCompare, "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
                long difference = Utils.dateDiffInMilliSec(Calendar.getInstance().getTime(), date);
                // The difference is treated as the time left, so zero or a negative value means
                // the quote has already expired.
                if (difference <= 0) {
                    expiresTime.setText(getString(R.string.quote_expired));
                    expiresTime.setBackgroundColor(getResources().getColor(R.color.app_negative_action_color));
                    expiresTime.setTextColor(getResources().getColor(R.color.white));
                    disabled = true;

                } else if (Utils.isExpiresInMinutes(difference)) {
                    disabled = false;
                    // Ticks once per 1000 ms for the time left. onFinish recomputes the entry
                    // visibility itself, because no reload follows the expiry.
                    mCounter = new CountDownTimer(difference, 1000) {

                        @Override
                        public void onFinish() {
                            customKeyboard.setVisibility(View.GONE);
                            expiresTime.setText(getString(R.string.quote_expired));
                            expiresTime.setBackgroundColor(getResources().getColor(R.color.app_negative_action_color));
                            expiresTime.setTextColor(getResources().getColor(R.color.white));
                            disabled = true;
                            quoteEntryContainer.setVisibility(readOnly || disabled? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {

                            expiresTime.setText(Utils.getQuoteExpireText(QuoteNegotiateActivity.this, millisUntilFinished));
                            expiresTime.setBackgroundColor(getResources().getColor(R.color.white_smoke));
                        }
                    };
                    mCounter.start();
                } else {
                    disabled = false;
                    expiresTime.setText(Utils.getQuoteExpireText(QuoteNegotiateActivity.this, difference));
                    expiresTime.setBackgroundColor(getResources().getColor(R.color.white_smoke));
                }
            }
        } else {
            expiresTime.setText(R.string.capacity_not_available);
            expiresTime.setBackgroundColor(getResources().getColor(R.color.white_smoke));
            expiresTime.setTextColor(getResources().getColor(R.color.coral_red));
            disabled = true;
        }
    }

    @Override
    public void onAddInquiryQuote(AddInquiryQuoteResponse addInquiryQuoteResponse) {
        // Logs a SELECT_CONTENT analytics event for the amount update, then refetches the thread
        // so the sent quote appears.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Update Quote (Amount)");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Amount updated from negotiate chat");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quote");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        if (inquiryData != null)
            quotesListPresenter.fetchInquiryQuotesList(inquiryData.getId(), true);
    }

    @Override
    public void onAcceptClicked(int position, InquiryListQuote item) {
        AddInquiryQuoteRequest addInquiryQuoteRequest = new AddInquiryQuoteRequest();
        addInquiryQuoteRequest.setIsCarrier(true);
        addInquiryQuoteRequest.setIsAccepted(true);
        addInquiryQuotePresenter.addInquiryQuote(inquiryDataModel.getInquiryDetails().getId(), addInquiryQuoteRequest);
    }

    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Only the bottom offset is set, so each row gets a gap below it and none above.
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
