/*
 * Robolectric tests for the About screen, opened as row 2 of the main navigation through
 * Start.screen. They check the version label, the seven section titles in order and the last
 * section's body, and that tapping the header hides the section list and then shows it again.
 */
package free.uaefuj.brazilvpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AboutTest {
    @Test
    public void showsVersionAndTheSevenSections() {
        About about = Start.screen(2);
        assertEquals("V 1.0", Start.text(about, R.id.version));
        String[] titles = {"Security", "User Information", "Registration", "Personal Information",
                "Anonymous", "Data Protection", "More"};
        assertEquals(7, about.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            View row = Start.row(about.recyclerView, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText());
        }
        assertEquals(about.getString(R.string.privacy7), ((TextView) Start.row(about.recyclerView, 6)
                .findViewById(R.id.body)).getText());
    }

    @Test
    public void headerFoldsAndUnfoldsTheSections() {
        About about = Start.screen(2);
        View header = about.findViewById(R.id.header);
        header.performClick();
        // Advances the main looper clock by 500 ms so that work the click posted, delayed by up to
        // that long, runs before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, about.recyclerView.getVisibility());
        header.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, about.recyclerView.getVisibility());
    }
}
