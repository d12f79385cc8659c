package com.zalvavo.carrier.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zalvavo.carrier.AppTestBase;
import com.zalvavo.carrier.ui.HomeActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen as the launcher opens it for a signed-in user; the screens a test opens close after it. */
abstract class HomeTestBase extends AppTestBase {

    final List<ActivityController<HomeActivity>> screens = new ArrayList<>();

    /** Closed, so that they hear no later test's pushes and broadcasts. */
    @After
    public void closeScreens() {
        waitFor(() -> true);
        for (int n = screens.size() - 1; n >= 0; n--) screens.get(n).destroy();
    }

    ActivityController<HomeActivity> home() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        screens.add(controller);
        return controller;
    }

    /** The home screen on the tab its navigation item opens. */
    HomeActivity openTab(int navigationItem, Class<? extends Fragment> tab) {
        HomeActivity home = home().get();
        home.findViewById(navigationItem).performClick();
        waitFor(() -> tab.isInstance(home.getFragment()) && home.getFragment().isResumed());
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
