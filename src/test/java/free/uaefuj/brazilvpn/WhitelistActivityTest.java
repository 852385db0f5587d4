/*
 * Robolectric tests for the whitelist screen, opened as navigation row 1. Before each test, two
 * launcher apps, MAIL and MAPS, are registered with the shadow package manager so the screen has
 * known rows. The tests then tick and untick boxes and read the "blocked" string set that the
 * screen keeps in the "defaults" preferences, where a ticked box means the app is allowed and an
 * unticked box means it is blocked.
 */
package free.uaefuj.brazilvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WhitelistActivityTest {
    static final String MAIL = "com.example.mail", MAPS = "com.example.maps";

    /**
     * Each app gets an activity with a MAIN/LAUNCHER filter, the kind of entry a launcher query
     * returns.
     */
    @Before
    public void installTwoLauncherApps() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String app : new String[]{MAIL, MAPS}) {
            ComponentName component = new ComponentName(app, app + ".Main");
            pm.addActivityIfNotPresent(component);
            pm.addIntentFilterForActivity(component, filter);
        }
    }

    /**
     * Falls back to an empty set when the key is absent, so "nothing blocked" compares equal to
     * Set.of().
     */
    static Set<String> blocked() {
        return Start.prefs().getStringSet("blocked", new HashSet<>());
    }

    static CheckBox box(WhitelistActivity screen, String app) {
        // Runs pending main-looper work first so the list is laid out and its rows have views
        // before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // screen.list and the RecyclerView rows share positions, so the index of the matching
        // package is also the row to read; an app that is not listed fails the test.
        for (int i = 0; i < screen.list.size(); i++) {
            if (screen.list.get(i).activityInfo.packageName.equals(app)) {
                return Start.row(list, i).findViewById(R.id.app_check);
            }
        }
        throw new AssertionError(app + " is not listed");
    }

    @Test
    public void boxBlocksAndFreesItsApp() {
        WhitelistActivity screen = Start.screen(1);
        assertTrue(box(screen, MAIL).isChecked());
        box(screen, MAIL).performClick();
        assertEquals(Set.of(MAIL), blocked());
        box(screen, MAIL).performClick();
        assertEquals(Set.of(), blocked());
    }

    @Test
    public void selectAllBlocksAndFreesEveryApp() {
        WhitelistActivity screen = Start.screen(1);
        screen.selectAllCheck.performClick();
        Set<String> listed = new HashSet<>();
        for (ResolveInfo info : screen.list) {
            listed.add(info.activityInfo.packageName);
        }
        assertTrue(listed.containsAll(Set.of(MAIL, MAPS)));
        assertEquals(listed, blocked());
        assertFalse(box(screen, MAPS).isChecked());
        screen.selectAllCheck.performClick();
        assertEquals(Set.of(), blocked());
        assertTrue(box(screen, MAPS).isChecked());
    }

    @Test
    public void blockedAppOpensUnticked() {
        Start.prefs().edit().putStringSet("blocked", Set.of(MAIL)).commit();
        WhitelistActivity screen = Start.screen(1);
        assertFalse(screen.selectAllCheck.isChecked());
        assertFalse(box(screen, MAIL).isChecked());
        assertTrue(box(screen, MAPS).isChecked());
    }
}
