/*
 * Shows one row per launcher entry with its icon, label and a checkbox. A checked box means the
 * entry's package is not in the "blocked" string set kept in the "defaults" preferences. The set
 * is read once in the constructor into a private copy, and each checkbox click changes that copy
 * and writes the whole set back. A new adapter must be built to see changes made elsewhere.
 */
package free.uaefuj.brazilvpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {
    List<ResolveInfo> info;
    Context context;
    LayoutInflater inflater;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Holds the package names whose box is unchecked. A package listed by several entries has one
     * name here, so toggling one row changes what the others show on rebind.
     */
    Set<String> blocked;
    public AppAdapter(List<ResolveInfo> info, Context context) {
        this.info = info;
        this.context = context;
        inflater = LayoutInflater.from(context);
        preferences = context.getSharedPreferences("defaults", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // work on a copy: the set returned by getStringSet must not be modified
        blocked = new HashSet<>(preferences.getStringSet("blocked", new HashSet<>()));
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.app_layout, parent, false);
        return new AppHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        holder.appName.setText(info.get(position).loadLabel(context.getPackageManager()));
        holder.appIcon.setImageDrawable(info.get(position).loadIcon(context.getPackageManager()));
        // Both states are set explicitly because a recycled holder still carries the previous
        // row's checkbox state.
        if(blocked.contains(info.get(position).activityInfo.packageName)) {
            holder.appCheck.setChecked(false);
        }else{
            holder.appCheck.setChecked(true);
        }
        holder.appCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click listener runs the checkbox has already toggled, so checked
                // means unblock. The position used is the one captured at bind time.
                if(holder.appCheck.isChecked()){
                    blocked.remove(info.get(position).activityInfo.packageName);
                }else {
                    blocked.add(info.get(position).activityInfo.packageName);
                }
                editor.putStringSet("blocked", blocked);
                editor.apply();
            }
        });
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder{
        ImageView appIcon;
        TextView appName;
        CheckBox appCheck;
        public AppHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_logo);
            appName = itemView.findViewById(R.id.app_name);
            appCheck = itemView.findViewById(R.id.app_check);
        }
    }
}
