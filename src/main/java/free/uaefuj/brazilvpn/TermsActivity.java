package free.uaefuj.brazilvpn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the terms of use, opened from the welcome screen.
 */
public class TermsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds the terms text and sets everything this screen shows.
        setContentView(R.layout.activity_terms);
    }
}
