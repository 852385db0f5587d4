/*
 * Reads the saved server index from the "defaults" preferences, shows that server's country and
 * city, and builds a three-row navigation list whose clicks start the activity at the same
 * position in SCREENS. Index 0 resolves through DataSource.getRandomServer, and any other index
 * through getServer.
 */
package free.uaefuj.brazilvpn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen server and opens the other screens from its navigation list.
 */
public class MainActivity extends AppCompatActivity {
    SharedPreferences preferences;
    ListView navList;
    // The screens that the navigation rows open, in row order.
    private static final Class<?>[] SCREENS = {ServerActivity.class, WhitelistActivity.class, About.class};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These private preferences named "defaults" are the same file that the tests read and
        // write through Start.prefs.
        preferences = getSharedPreferences("defaults", MODE_PRIVATE);
        // Index 0 is "Auto Select": it shows the server that getRandomServer picks.
        int i = preferences.getInt("server", 0);
        DataSource dataSource = new DataSource();
        Server server = i == 0 ? dataSource.getRandomServer() : dataSource.getServer(i);
        ((TextView) findViewById(R.id.country)).setText(server.getCountry());
        ((TextView) findViewById(R.id.city)).setText(server.getCity());
        setupNav();
    }
    private void setupNav(){
        List<NavItem> navItems = new ArrayList<>();
        navItems.add(new NavItem(android.R.drawable.ic_menu_mapmode, "Servers"));
        navItems.add(new NavItem(android.R.drawable.ic_menu_manage, "Whitelist"));
        navItems.add(new NavItem(android.R.drawable.ic_menu_info_details, "About"));
        navList = findViewById(R.id.nav_list);
        navList.setAdapter(new NavItemAdapter(this, R.layout.nav_item, navItems));
        // Position indexes SCREENS directly, so the rows added above must keep the same order and
        // count as SCREENS; a fourth row without a fourth class would throw
        // ArrayIndexOutOfBoundsException when clicked.
        navList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, SCREENS[position])));
    }
}
