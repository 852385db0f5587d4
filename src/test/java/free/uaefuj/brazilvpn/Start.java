package free.uaefuj.brazilvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: opens the app as a phone's launcher does and
 * prints the screen that shows and its texts. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Asserts nothing; it fails only if the launch throws.
     */
    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown skips text under a GONE or INVISIBLE ancestor, so only visible text prints.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The launch intent of the app's package, as a phone's launcher sends it. */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null without a launcher activity, and open then throws
        // at getComponent.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that an intent names and shows it, as the system does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The cast is unchecked; a caller expecting another type fails with ClassCastException
            // at its own assignment.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, resume and visible, so views are laid out when it returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that an activity started last. */
    static <T extends Activity> T next(Activity from) {
        // Throws if the activity started nothing, since the next intent is then null.
        return open(shadowOf(from).getNextStartedActivity());
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("defaults", Context.MODE_PRIVATE);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of a list's row, once the list is laid out. */
    static View row(RecyclerView list, int i) {
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Launches the app past the welcome screen. */
    static MainActivity main() {
        // "old" false makes the welcome screen finish and start MainActivity; commit writes it
        // before the launch reads it.
        prefs().edit().putBoolean("old", false).commit();
        return next(launch());
    }

    /** Opens the screen of a row of the main screen's navigation list. */
    static <T extends Activity> T screen(int row) {
        MainActivity main = main();
        ListView nav = main.findViewById(R.id.nav_list);
        // A null view is accepted because the listener uses only the position.
        nav.performItemClick(null, row, row);
        return next(main);
    }
}
