/*
 * Robolectric tests for the first-launch welcome screen. Pressing proceed stores "old" as false,
 * finishes the welcome screen and starts the main screen, after which a fresh launch finishes at
 * once and goes straight to main. The terms link opens the terms text without finishing the
 * welcome screen.
 */
package free.uaefuj.brazilvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void proceedSavesOldAndLaterLaunchesGoStraightToMain() {
        Activity welcome = Start.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        assertFalse(welcome.isFinishing());

        welcome.findViewById(R.id.proceed).performClick();
        assertFalse(Start.prefs().getBoolean("old", true));
        assertTrue(welcome.isFinishing());
        assertTrue(Start.next(welcome) instanceof MainActivity);

        // This second launch sees the "old" value saved above, because the preferences persist for
        // the rest of the test method.
        Activity again = Start.launch();
        assertTrue(again.isFinishing());
        assertTrue(Start.next(again) instanceof MainActivity);
    }

    @Test
    public void termsLinkOpensTheTerms() {
        Activity welcome = Start.launch();
        welcome.findViewById(R.id.terms_link).performClick();
        TermsActivity terms = Start.next(welcome);
        assertEquals(terms.getString(R.string.terms),
                ((TextView) terms.findViewById(R.id.terms)).getText().toString());
        assertFalse(welcome.isFinishing());
    }
}
