package com.zalvavo.carrier.trips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalvavo.carrier.AppTestBase;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** What the trips tab's tests share: finding views by their text, pickers, the calendar, dialogs. */
@Config(qualifiers = "w400dp-h1400dp")
public abstract class TripsTestBase extends AppTestBase {

    /** The home screen on the trips tab, as the bottom navigation or a notification opens it. */
    static HomeActivity openTripsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("selected_tab_position", 2);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The shown view whose text is the given one, or null. */
    static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the text shows under root. The view is looked up once the looper has run: an
     * answer it delivered may have bound the rows to other items.
     */
    static View waitForText(View root, String text) {
        View view;
        do {
            waitFor(() -> find(root, text) != null);
            view = find(root, text);
        } while (view == null);
        return view;
    }

    /** Clicks the text's view, or the row or button that holds it, as a finger would. */
    static void click(View root, String text) {
        View view = waitForText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Runs the main looper, with its clock, for a while (animations end). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen the host started for a result: the chooser picks, and its result goes back to the host. */
    static void pick(Activity host, Consumer<Activity> chooser) throws Exception {
        Intent request = nextStarted();
        Activity picker = launch(request);
        chooser.accept(picker);
        waitFor(picker::isFinishing);
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Taps the day of the month shown in the calendar (CustomCalenderLayout), after moving on the months. */
    static void pickDay(Activity calendar, int monthsOn, int day) {
        for (int i = 0; i < monthsOn; i++) {
            calendar.findViewById(R.id.next_iv).performClick();
            settle();
        }
        List<View> days = new ArrayList<>();
        collectDays(shownPage(calendar.findViewById(R.id.calendar_vp)), String.valueOf(day), days);
        // a month's grid starts with the last days of the month before and ends with the first of the next
        days.get(day <= 14 ? 0 : days.size() - 1).performClick();
        settle();
    }

    /** The page the pager shows (its neighbours are laid out beside it). */
    static View shownPage(ViewPager pager) {
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (page == null || Math.abs(child.getLeft() - pager.getScrollX()) < Math.abs(page.getLeft() - pager.getScrollX())) {
                page = child;
            }
        }
        return page;
    }

    private static void collectDays(View view, String day, List<View> out) {
        if (view.getId() == R.id.day_text_view && day.equals(((TextView) view).getText().toString())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), day, out);
            }
        }
    }

    /** The root view of the dialog of that type the activity shows, waiting for it. */
    static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        AtomicReference<View> root = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    root.set(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
            return root.get() != null;
        });
        return root.get();
    }

    /** The text of the snackbar the activity shows ("" without one). */
    static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }
}
