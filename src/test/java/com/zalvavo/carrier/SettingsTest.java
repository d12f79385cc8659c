package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.settings.view.AddNewMobileNumberActivity;
import com.zalvavo.carrier.ui.settings.view.LinkAccountActivity;
import com.zalvavo.carrier.ui.settings.view.SmsNumberListActivity;
import com.zalvavo.carrier.ui.settings.view.VerifyOtpNumberActivity;
import com.zalvavo.carrier.ui.settings.view.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Settings (step 12): linked accounts, the SMS number, more numbers, FAQ and contact us. */
@Config(qualifiers = "en-rAE")   // a device in the UAE: the number pickers start with its country
public class SettingsTest extends AppTestBase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signInCarrier() {
        signIn();
    }

    @After
    public void closeScreens() {
        waitFor(() -> true);
        for (int n = screens.size() - 1; n >= 0; n--) screens.get(n).pause().stop().destroy();
    }

    // ---- J3 ----

    @Test
    public void anotherNumberIsAddedWithItsCode() throws Exception {
        SettingsActivity settings = openSettings();
        click(settings.findViewById(R.id.settings_sms_number_cl));
        ActivityController<SmsNumberListActivity> numbers = controller(nextStarted());
        RecyclerView list = numbers.get().findViewById(R.id.sms_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        click(numbers.get().findViewById(R.id.add_new_number));
        AddNewMobileNumberActivity add = open(nextStarted());
        waitFor(() -> "971".equals(text(add, R.id.country_code_et)));
        ((TextView) add.findViewById(R.id.mobile_number_et)).setText("501112233");
        click(add.findViewById(R.id.send_code_bt));
        Intent verify = nextStarted();
        System.out.println("VERIFY " + verify.getExtras());
        VerifyOtpNumberActivity otp = open(verify);
        System.out.println("OTP TEXT " + text(otp, R.id.verification_code_rtv) + " code " + server.lastOtp());
        String code = server.lastOtp();
        int[] boxes = {R.id.verification_code_one_ret, R.id.verification_code_two_ret, R.id.verification_code_three_ret, R.id.verification_code_four_ret};
        for (int n = 0; n < 4; n++) ((TextView) otp.findViewById(boxes[n])).setText(code.substring(n, n + 1));
        click(otp.findViewById(R.id.verification_code_rb));
        Intent back = nextStarted();
        System.out.println("BACK " + back);
        numbers.newIntent(back);
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        System.out.println("ROW " + text(item(list, before), R.id.category_tv));
    }

    private SettingsActivity openSettings() throws Exception {
        // the app's start; the first one after install loads the countries and shows onboarding
        Intent next;
        do {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            next = nextStarted();
        } while (!HomeActivity.class.getName().equals(next.getComponent().getClassName()));
        HomeActivity home = open(next);
        home.setSelection(4);
        waitFor(() -> home.getFragment().isResumed() && home.getFragment().getView().findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);
        click(home.getFragment().getView().findViewById(R.id.profile_settings_cl));
        return open(nextStarted());
    }

    /** A tap; ButterKnife takes the next one after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    private static View item(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        return this.<T>controller(intent).get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> controller(Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(controller);
        return controller;
    }
}
