/*
 * Robolectric tests for the main screen, launched past the welcome screen through Start.main. With
 * no stored server index the screen must show a real server's country, and each navigation row
 * must carry its label and start its own screen.
 */
package free.uaefuj.brazilvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void autoSelectShowsARealServer() {
        String country = Start.text(Start.main(), R.id.country);
        // subList(1, 9) takes entries 1 to 8 and leaves out entry 0, the auto-select entry, so the
        // check fails if the random pick could land on it.
        assertTrue(country, new DataSource().getServers().subList(1, 9).stream()
                .anyMatch(s -> s.getCountry().equals(country)));
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = Start.main();
        ListView nav = main.findViewById(R.id.nav_list);
        String[] names = {"Servers", "Whitelist", "About"};
        Class<?>[] screens = {ServerActivity.class, WhitelistActivity.class, About.class};
        for (int i = 0; i < 3; i++) {
            View row = nav.getAdapter().getView(i, null, nav);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            nav.performItemClick(row, i, i);
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
