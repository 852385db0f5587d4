/*
 * Lists every launcher activity with a checkbox through AppAdapter and offers a select-all box,
 * both working on the "blocked" package set in the "defaults" preferences. selectAll saves the new
 * set and then builds a fresh AppAdapter. That adapter rereads the preferences in its constructor,
 * so the rows match the new state.
 */
package free.uaefuj.brazilvpn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WhitelistActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Loaded once in onCreate; row clicks in AppAdapter change only that adapter's copy. selectAll
     * either empties this set or adds every listed package, so missed row edits to listed packages
     * do not affect the saved result.
     */
    Set<String> blocked;
    List<ResolveInfo> list;
    CheckBox selectAllCheck;
    private static final String TAG = "WhitelistActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whitelist);
        selectAllCheck = findViewById(R.id.select_all_check);
        preferences = getSharedPreferences("defaults", MODE_PRIVATE);
        editor = preferences.edit();
        // work on a copy: the set returned by getStringSet must not be modified
        blocked = new HashSet<>(preferences.getStringSet("blocked", new HashSet<>()));
        Log.d(TAG, "onCreate: " + blocked);
        setupNavbar();
        recyclerView = findViewById(R.id.recycler_view);
        // One ResolveInfo comes back per launcher activity, so a package with two launcher
        // activities appears twice and both rows share its name.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        list = getPackageManager().queryIntentActivities(intent, 0);
        Log.d(TAG, "onCreate: " + list.size());
        Log.d(TAG, "onCreate: " + blocked.size());
        // The box starts checked only when nothing is blocked.
        if(blocked.isEmpty()){
            selectAllCheck.setChecked(true);
        }else {
            selectAllCheck.setChecked(false);
        }
        setupList();
    }
    private void setupList(){
        AppAdapter adapter = new AppAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }
    private void setupNavbar(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void selectAll(View view){
        // The click has already toggled the box. Checked unblocks everything by replacing the set;
        // unchecked blocks every listed package.
        if(selectAllCheck.isChecked()){
            blocked = new HashSet<>();
        }else {
            for (ResolveInfo i:list){
                blocked.add(i.activityInfo.packageName);
            }
        }
        editor.putStringSet("blocked", blocked);
        // apply updates the in-memory preferences at once, so the adapter built next already reads
        // the new set.
        editor.apply();
        setupList();
    }
}
