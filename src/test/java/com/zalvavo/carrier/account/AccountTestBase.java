package com.zalvavo.carrier.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvavex.core.api.models.SignInData;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The company account's screens: the seeded carrier signed in as the app keeps the session, and
 * each screen a test opens ended after it, so none stays registered for the next test's events.
 */
abstract class AccountTestBase extends AppTestBase {

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void signInAsTheApp() {
        SignInData data = signIn();
        // The app's sign-in keeps the user's status too; the pay buttons read it.
        DhowberPreferenceManager.getInstance().saveUserStatus(data.getUserStatus());
    }

    @After
    public void closeScreens() {
        for (int n = opened.size() - 1; n >= 0; n--) opened.get(n).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the intent names, as the system would, and ends it after the test. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen the app starts next. */
    protected <T extends Activity> T openNext() throws ClassNotFoundException {
        return open(nextStarted());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row the list shows at the position, laid out as on the screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog of the type the activity shows, waiting for it. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    /** The text of the snack bar the activity shows. */
    protected static String snackbar(Activity activity) {
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView view = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(view);
        return view.getText().toString();
    }
}
