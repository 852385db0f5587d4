/*
 * Renders NavItem entries in a list, putting each item's drawable and name into the icon and name
 * views of the layout resource passed to the constructor. That layout must contain both ids.
 */
package free.uaefuj.brazilvpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class NavItemAdapter extends ArrayAdapter<NavItem> {
    Context context;
    LayoutInflater inflater;
    List<NavItem> navItems;
    int resource;
    public NavItemAdapter(Context context, int resource, List<NavItem> navItems) {
        super(context, resource, navItems);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.navItems = navItems;
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is not reused: each call inflates a fresh row, so no state from a previous
        // row carries over.
        View view = inflater.inflate(resource, parent, false);
        ImageView icon = view.findViewById(R.id.icon);
        TextView name = view.findViewById(R.id.name);
        NavItem navItem = navItems.get(position);
        icon.setImageResource(navItem.icon);
        name.setText(navItem.name);
        return view;
    }
}
