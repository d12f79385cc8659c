package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvavex.core.app.AppLifecycleHandler;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.OnBoardScreenActivity;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.auth.view.SignUpActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The onboarding a new user sees, and the app's foreground and background. */
public class OnboardingTest extends AppTestBase {

    @Test
    public void onboardingPagesLeadToSignUpSignInOrHomeAsAGuest() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        OnBoardScreenActivity screen = launch(nextStarted());
        ViewPager pager = screen.findViewById(R.id.walkthrough_pager);
        int[] titles = {R.string.onboard_title_one, R.string.onboard_title_two, R.string.onboard_title_three,
                R.string.onboard_title_four};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int page = 0; page < titles.length; page++) {
            pager.setCurrentItem(page, false);
            waitFor(() -> true);
            TextView title = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page)
                    .getView().findViewById(R.id.onboard_page_title_tv);
            assertEquals(screen.getString(titles[page]), title.getText().toString());
        }

        tapView(screen.findViewById(R.id.on_board_signup_button));
        assertEquals(SignUpActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapLink(screen.findViewById(R.id.onboard_already_have_account_tv), screen.getString(R.string.link_text_sign_in));
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());

        DhowberPreferenceManager.getInstance().saveUserRefreshToken("earlier");
        tapView(screen.findViewById(R.id.skip_explore_bt));
        HomeActivity home = launch(nextStarted());
        assertEquals("", DhowberPreferenceManager.getInstance().getUserRefreshToken());
        assertFalse(DhowberPreferenceManager.getInstance().accessTokenAvailable());
        // A guest sees the search tab; another tab asks to sign in first, and comes back to that tab.
        ((BottomNavigationView) home.findViewById(R.id.home_bottom_navigation)).setSelectedItemId(R.id.home_nav_quotes);
        Intent signIn = nextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(1, signIn.getIntExtra("selected_tab_position", 0));
    }

    @Test
    public void lifecycleHandlerTellsForegroundAndMarksTheAppInBackground() {
        Robolectric.buildActivity(OnBoardScreenActivity.class).setup();
        assertTrue(AppLifecycleHandler.isApplicationVisible());
        assertTrue(AppLifecycleHandler.isApplicationInForeground());

        DhowberPreferenceManager.getInstance().savePendingRatingBookingId(7);
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(DhowberPreferenceManager.getInstance().getIsAppFromBackground());
        assertTrue(DhowberPreferenceManager.getInstance().getPendingRatingBackground());
    }
}
