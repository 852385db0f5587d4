/*
 * Robolectric tests for the server list, opened as navigation row 0. Each of the nine rows must
 * show its server's country and city along with the expected flag and signal drawables. Tapping a
 * row must save its index under "server" and return to a main screen that shows that server.
 */
package free.uaefuj.brazilvpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ServerActivityTest {
    /**
     * Returns the resource id that the image view's drawable was created from, as Robolectric's
     * shadow records it, so that drawables compare by id.
     */
    static int drawable(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheNineServersWithFlagAndSignal() {
        RecyclerView list = Start.<ServerActivity>screen(0).findViewById(R.id.recycler_view);
        List<Server> servers = new DataSource().getServers();
        // Row 0 is the auto-select entry and shows the random drawable; the other rows follow
        // DataSource order.
        int[] flags = {R.drawable.random, R.drawable.ic_flag_united_states, R.drawable.ic_flag_united_states,
                R.drawable.ic_flag_india, R.drawable.ic_flag_south_korea, R.drawable.ic_flag_france,
                R.drawable.ic_flag_germany, R.drawable.ic_flag_singapore, R.drawable.ic_flag_canada};
        int four = R.drawable.signal_four, three = R.drawable.signal_three;
        int[] signals = {four, four, four, four, four, R.drawable.signal_two, four, three, three};
        assertEquals(9, list.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            View row = Start.row(list, i);
            assertEquals(servers.get(i).getCountry(), ((TextView) row.findViewById(R.id.country)).getText());
            assertEquals(servers.get(i).getCity(), ((TextView) row.findViewById(R.id.city)).getText());
            assertEquals(flags[i], drawable(row, R.id.flag));
            assertEquals(signals[i], drawable(row, R.id.signal));
        }
    }

    @Test
    public void tapSavesTheIndexAndMainShowsIt() {
        ServerActivity screen = Start.screen(0);
        Start.row(screen.findViewById(R.id.recycler_view), 7).performClick();
        assertEquals(7, Start.prefs().getInt("server", 0));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, with no other flag set; with
        // CLEAR_TOP an existing main screen in the task is brought back instead of a second one
        // being stacked on top.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        MainActivity main = Start.open(intent);
        assertEquals("SINGAPORE", Start.text(main, R.id.country));
    }
}
