/*
 * Backs the more-apps list. Each row shows a MoreAppItem's title and has Glide load its image URL,
 * center-cropped, into the logo view; tapping the logo opens the item's link through
 * MoreAppClickListener. The item list is held by reference, so its size at each getCount call sets
 * the row count.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.list.MoreAppItem;

import com.braronor.setcallertune.ui.MoreAppActivity;

import com.bumptech.glide.Glide;

import java.util.List;

import pink.movies.setcallertune.R;

public class MoreAppAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public MoreAppActivity activity;
    public List<MoreAppItem> items;

    public MoreAppAdapter(MoreAppActivity activity, List<MoreAppItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        // Returns the index, not the MoreAppItem.
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = this.inflater.inflate(R.layout.list_appstore, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.imglogo);
        TextView textView = inflate.findViewById(R.id.txtname);

        textView.setText(this.items.get(i).getTitle());
        // Glide loads asynchronously and is tied to the activity's lifecycle, so the image can
        // appear after the row is already shown.
        Glide.with(this.activity).load(this.items.get(i).getImageUrl()).centerCrop().into(imageView);

        // Only the logo is clickable; the title text gets no listener.
        imageView.setOnClickListener(new MoreAppClickListener(this, i));
        return inflate;
    }
}
