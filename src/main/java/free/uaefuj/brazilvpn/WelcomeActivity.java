/*
 * Acts as a first-run gate. The "old" flag defaults to true, and proceed sets it to false and
 * opens MainActivity, so every later launch skips straight past this screen.
 */
package free.uaefuj.brazilvpn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        preferences = getSharedPreferences("defaults", MODE_PRIVATE);
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        if(!preferences.getBoolean("old", true)){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
    public void proceed(View view){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("old", false);
        editor.apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    public void viewTc(View view){
        startActivity(new Intent(this, TermsActivity.class));
    }
}
