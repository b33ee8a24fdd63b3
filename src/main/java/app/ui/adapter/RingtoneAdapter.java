/*
 * Feeds a RecyclerView of ringtone titles from a list of RingtoneItem. Each bound row gets a
 * RingtoneClickListener holding its position, which hands the tap to
 * RingtoneMainActivity.openPlayer. Views are created once per holder and reused; onBindViewHolder
 * replaces the title and the click listener each time a holder is rebound.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.list.RingtoneItem;

import com.braronor.setcallertune.ui.RingtoneMainActivity;

import java.util.List;

import pink.movies.setcallertune.R;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    public LayoutInflater inflater;
    public RingtoneMainActivity activity;
    public int selectedIndex = 0;

    public List<RingtoneItem> items;

    public RingtoneAdapter(RingtoneMainActivity activity, List<RingtoneItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.inflate_allsongsitem,parent,false);
        return new RingtoneViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RingtoneViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // A new listener is set on every bind, so a recycled holder never keeps the position of
        // the row it showed before.
        holder.rowView.setOnClickListener(new RingtoneClickListener(this, position));
    }

    /**
     * Caches the two views found by id so that binding does not search the layout again.
     */
    class RingtoneViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout rowView;

        public RingtoneViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_mediaTitle);
            rowView = itemView.findViewById(R.id.inflate_allsong_row);
        }
    }
}
