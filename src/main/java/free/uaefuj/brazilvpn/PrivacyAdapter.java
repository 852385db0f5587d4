/*
 * Binds a list of Privacy entries into RecyclerView rows inflated from privacy_layout, setting
 * each row's title and body text. The holder looks up the two views once per inflated row, and
 * onBindViewHolder only replaces their text, so a recycled row shows whichever entry it is bound
 * to next.
 */
package free.uaefuj.brazilvpn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the privacy sections, a title and a body each.
 */
public class PrivacyAdapter extends RecyclerView.Adapter<PrivacyAdapter.PrivacyHolder> {
    List<Privacy> privacyList;
    LayoutInflater inflater;
    public PrivacyAdapter(List<Privacy> privacyList, Context context) {
        this.privacyList = privacyList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PrivacyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, while parent still
        // supplies the row's layout params.
        View view = inflater.inflate(R.layout.privacy_layout, parent, false);
        return new PrivacyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivacyHolder holder, int position) {
        holder.title.setText(privacyList.get(position).title);
        holder.body.setText(privacyList.get(position).body);
    }

    @Override
    public int getItemCount() {
        return privacyList.size();
    }

    public static class PrivacyHolder extends RecyclerView.ViewHolder{
        TextView title, body;
        public PrivacyHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            body = itemView.findViewById(R.id.body);
        }
    }
}
