/*
 * Binds servers to rows showing flag, signal strength, country and city. Tapping a row writes its
 * list position as the "server" int in the "defaults" preferences and brings MainActivity forward.
 * The stored value only means something against the list order DataSource produces. Two private
 * lookups map flag keys and signal levels to drawables, with fallbacks for unknown values.
 */
package free.uaefuj.brazilvpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerHolder> {
    /**
     * Starts empty, so getItemCount is 0 until addServers is called.
     */
    List<Server> servers = new ArrayList<>();
    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_layout,
                parent, false);
        return new ServerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        holder.flag.setImageResource(getFlag(servers.get(position).getFlag()));
        holder.signal.setImageResource(getSignal(servers.get(position).getSignal()));
        holder.country.setText(servers.get(position).getCountry());
        holder.city.setText(servers.get(position).getCity());
        // The position is captured when the row is bound. With the DataSource list, 0 is the Auto
        // Select entry and 1 to 8 are the fixed servers.
        holder.itemView.setOnClickListener(v -> {
            Context context = holder.itemView.getContext();
            SharedPreferences.Editor editor = context.getSharedPreferences("defaults", Context.MODE_PRIVATE).edit();
            editor.putInt("server", position);
            editor.apply();
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP finishes activities above an existing MainActivity in the task, this list
            // screen included, instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }
    public class ServerHolder extends RecyclerView.ViewHolder {
        ImageView flag, signal;
        TextView country, city;
        public ServerHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            signal = itemView.findViewById(R.id.signal);
            country = itemView.findViewById(R.id.country);
            city = itemView.findViewById(R.id.city);
        }
    }
    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void addServers(List<Server> list){
        this.servers = list;
        notifyDataSetChanged();
    }
    /**
     * Unknown keys keep the ic_flag_unknown_mali fallback, and "random" maps to the random
     * drawable. A null key would throw from the String switch.
     */
    private int getFlag(String f){
        int r = R.drawable.ic_flag_unknown_mali;
        switch (f) {
            case "japan":
                r = R.drawable.ic_flag_japan;
                break;
            case "russia":
                r = R.drawable.ic_flag_russia;
                break;
            case "southkorea":
                r = R.drawable.ic_flag_south_korea;
                break;
            case "thailand":
                r = R.drawable.ic_flag_thailand;
                break;
            case "vietnam":
                r = R.drawable.ic_flag_vietnam;
                break;
            case "unitedstates":
                r = R.drawable.ic_flag_united_states;
                break;
            case "unitedkingdom":
                r = R.drawable.ic_flag_united_kingdom;
                break;
            case "singapore":
                r = R.drawable.ic_flag_singapore;
                break;
            case "france":
                r = R.drawable.ic_flag_france;
                break;
            case "germany":
                r = R.drawable.ic_flag_germany;
                break;
            case "canada":
                r = R.drawable.ic_flag_canada;
                break;
            case "luxemburg":
                r = R.drawable.ic_flag_luxemburg;
                break;
            case "netherlands":
                r = R.drawable.ic_flag_netherlands;
                break;
            case "spain":
                r = R.drawable.ic_flag_spain;
                break;
            case "finland":
                r = R.drawable.ic_flag_finland;
                break;
            case "poland":
                r = R.drawable.ic_flag_poland;
                break;
            case "australia":
                r = R.drawable.ic_flag_australia;
                break;
            case "italy":
                r = R.drawable.ic_flag_italy;
                break;
            case "india":
                r = R.drawable.ic_flag_india;
                break;
            case "random":
                r = R.drawable.random;
        }
        return r;
    }
    /**
     * Only 1, 2 and 3 have their own drawables; every other value, such as 4, 0 or a negative
     * number, shows signal_four.
     */
    private int getSignal(int signal){
        int r = R.drawable.signal_four;
        switch (signal){
            case 1:
                r = R.drawable.signal_one;
                break;
            case 2:
                r = R.drawable.signal_two;
                break;
            case 3:
                r = R.drawable.signal_three;
                break;
        }
        return r;
    }
}
