/*
 * Checks what the splash screen starts next, depending on whether a session is stored, and how
 * home reacts to the server's clock. Each test builds the splash screen, takes the intent it
 * started and launches it. Tests that shift the server's clock reset it in finally, so later tests
 * see the true time.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.solvavex.core.database.AppDatabase;
import com.solvavex.core.views.CurrentTimeErrorDialogFragment;
import com.solvavex.core.views.presenter.ServerTimePresenterImpl;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.OnBoardScreenActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.notifications.view.NotificationsFragment;
import com.zalvavo.carrier.ui.quotes.view.QuotesFragment;
import com.zalvavo.carrier.ui.search.view.SearchFragment;
import com.zalvavo.carrier.ui.trips.view.TripsFragment;
import com.zalvavo.carrier.ui.user_profile.view.ProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** The app's start, through its launcher. */
public class StartTest extends AppTestBase {

    @Test
    public void withoutTokenCountriesAreLoadedAndOnboardingOpens() throws Exception {
        // Emptying every table makes the splash screen fetch countries again. They are then read
        // back under the two keys "countries" and "other_countries".
        AppDatabase database = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        database.clearAllTables();

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = nextStarted();

        assertEquals(OnBoardScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(database.countryDao().getCountry("countries").size() > 0);
        assertTrue(database.countryDao().getCountry("other_countries").size() > 0);
        // The onboarding intent must also launch, with a content view.
        assertNotNull(launch(next).findViewById(android.R.id.content));
    }

    @Test
    public void withTokenHomeOpensAndShowsEachTab() throws Exception {
        // signIn stores a session, so the splash screen goes to home instead of onboarding.
        signIn();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = launch(next);
        Class<?>[] tabs = {SearchFragment.class, QuotesFragment.class, TripsFragment.class,
                NotificationsFragment.class, ProfileFragment.class};
        // Tabs are selected by index 0 to 4 in the array's order. Class and view are checked only
        // after the shown fragment is resumed.
        for (int tab = 0; tab < tabs.length; tab++) {
            home.setSelection(tab);
            waitFor(() -> home.getFragment().isResumed());
            assertEquals(tabs[tab], home.getFragment().getClass());
            assertNotNull(home.getFragment().getView());
        }
    }

    @Test
    public void withTokenAndNoStoredCountriesHomeOpens() throws Exception {
        // Home opens with a token even when the country tables are empty.
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        signIn();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeTellsWhenTheDeviceClockIsOffTheServersByMoreThanItsThreshold() throws Exception {
        signIn();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        HomeActivity inStep = launch(nextStarted());
        // With no signal for the clock answer, the test waits two seconds of real time and then
        // checks that no dialog was shown.
        long answered = System.currentTimeMillis() + 2000;   // the local server answers well within that
        waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(dialogShown(inStep));

        server.shiftCurrentTime(TimeUnit.MINUTES.toMillis(6));   // the device six minutes behind; the threshold is 5
        // The finally resets the offset even when the dialog never appears and the wait or
        // assertion throws.
        try {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            HomeActivity off = launch(nextStarted());
            waitFor(() -> dialogShown(off) != null);
            assertTrue(dialogShown(off) instanceof CurrentTimeErrorDialogFragment);
        } finally {
            server.shiftCurrentTime(0);
        }
    }

    @Test
    public void clockAnswerAfterHomeWentToTheBackgroundShowsItsDialogOnReturn() throws Exception {
        signIn();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // A controller instead of launch, so the test can drive pause, stop, start and resume
        // itself.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, nextStarted()).setup();
        home.pause().saveInstanceState(new Bundle()).stop();   // the user leaves the app
        server.shiftCurrentTime(TimeUnit.MINUTES.toMillis(6));
        try {
            // The clock check is started directly against the stopped activity, so its answer
            // arrives while home is in the background. The dialog is then expected once home
            // resumes.
            new ServerTimePresenterImpl(home.get()).getCurrentServerTime();
            long answered = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > answered);
            home.start().resume();
            waitFor(() -> dialogShown(home.get()) instanceof CurrentTimeErrorDialogFragment);
        } finally {
            server.shiftCurrentTime(0);
        }
    }
}
