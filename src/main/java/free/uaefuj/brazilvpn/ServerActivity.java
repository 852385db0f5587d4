/*
 * Shows the DataSource server catalogue in a list through ServerAdapter, with a toolbar whose up
 * arrow goes back. Picking a row is handled entirely inside ServerAdapter.
 */
package free.uaefuj.brazilvpn;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public class ServerActivity extends AppCompatActivity {
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    RecyclerView recyclerView;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        setupNavbar();
        recyclerView = findViewById(R.id.recycler_view);
        preferences = getSharedPreferences("defaults", MODE_PRIVATE);
        editor = preferences.edit();
        ServerAdapter serverAdapter = new ServerAdapter();
        recyclerView.setAdapter(serverAdapter);
        // The adapter is attached empty and filled afterwards; addServers notifies the list so the
        // rows appear. It keeps DataSource's order, which the stored position depends on.
        serverAdapter.addServers(new DataSource().getServers());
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
}
