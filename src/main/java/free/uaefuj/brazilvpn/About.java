/*
 * Builds the about screen: seven privacy sections shown through PrivacyAdapter, the installed
 * version name, and a toolbar whose up arrow goes back. The section list can be folded and
 * unfolded by accordion, which animates the same RecyclerView that onCreate fills. setUpNavbar
 * runs last, after the list and version are in place.
 */
package free.uaefuj.brazilvpn;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class About extends AppCompatActivity {
    TextView version;
    Toolbar toolbar;
    RecyclerView recyclerView;
    private static final String TAG = "About";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        recyclerView = findViewById(R.id.recycler_view);
        // Titles are fixed text while the bodies come from string resources; insertion order is
        // the order the sections appear.
        List<Privacy> privacyList = new ArrayList<>();
        privacyList.add(new Privacy("Security", getString(R.string.privacy1)));
        privacyList.add(new Privacy("User Information", getString(R.string.privacy2)));
        privacyList.add(new Privacy("Registration", getString(R.string.privacy3)));
        privacyList.add(new Privacy("Personal Information", getString(R.string.privacy4)));
        privacyList.add(new Privacy("Anonymous", getString(R.string.privacy5)));
        privacyList.add(new Privacy("Data Protection", getString(R.string.privacy6)));
        privacyList.add(new Privacy("More", getString(R.string.privacy7)));
        PrivacyAdapter adapter = new PrivacyAdapter(privacyList, this);
        recyclerView.setAdapter(adapter);

        version = findViewById(R.id.version);
        // If the package lookup fails, the error is only logged and the version view keeps
        // whatever text the layout gave it.
        try{
            String v = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            version.setText("V " + v);
        }catch (Exception e){
            Log.e(TAG, "onCreate: ", e);
        }
        setUpNavbar();
    }
    private void setUpNavbar(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first so that getSupportActionBar returns the
        // toolbar-backed bar configured here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Back handling closes this screen; the superclass result is still returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Any visibility other than GONE, INVISIBLE included, takes the hide branch. Showing sets
     * VISIBLE at animation start so the 400 ms fade-in can be seen. Hiding sets GONE only at the
     * end so the fade-out plays first.
     */
    public void accordion(View view){
        if(recyclerView.getVisibility() == View.GONE){
            YoYo.with(Techniques.FadeInDown)
                    .onStart(s->{
                        recyclerView.setVisibility(View.VISIBLE);
                    })
                    .duration(400)
                    .playOn(recyclerView);
        }else {
            YoYo.with(Techniques.FadeOutUp)
                    .onEnd(a->{
                        recyclerView.setVisibility(View.GONE);
                    })
                    .duration(400)
                    .playOn(recyclerView);
        }

    }
}
