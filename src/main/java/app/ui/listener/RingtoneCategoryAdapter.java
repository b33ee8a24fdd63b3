/*
 * RecyclerView adapter for the ringtone category strip in RingtoneMainActivity. Each row shows a
 * category's thumbnail through Glide and its name, and the row at selectedPosition gets the white
 * dotted border. A tap goes through CategoryClickListener, which changes selectedPosition, rebinds
 * all rows and asks the activity to filter ringtones.
 */
package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ringtone.AlbumItem;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pink.movies.setcallertune.R;

public class RingtoneCategoryAdapter extends RecyclerView.Adapter<RingtoneCategoryAdapter.CategoryViewHolder> {
    public RingtoneMainActivity activity;
    /**
     * The list object comes from the caller and is kept as is, so items the caller adds later
     * appear after a notify call.
     */
    public List<AlbumItem> categories;
    public LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public RingtoneCategoryAdapter(RingtoneMainActivity activity, List<AlbumItem> categories) {
        this.activity = activity;
        this.categories = categories;
        // One inflater is built from the activity and reused for every view holder.
        inflater = LayoutInflater.from(activity);
    }//constructor

    @Override
    public int getItemCount() {
        return categories.size();
    }//getItemCount

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed so
        // the item layout's params apply.
        View view = inflater.inflate(R.layout.item_category, viewGroup, false);
        return new CategoryViewHolder(view);
    }//onCreateViewHolder

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Glide.with( activity ).load( categories.get( position ).getPath() ).centerCrop().into( holder.imageView );
        // Both branches set a background because recycled holders keep their old border; a holder
        // last bound at 0 would otherwise keep the white border when reused at position 5.
        if (selectedPosition == position) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.border_dotted_circle_white);
        } else {
            holder.backgroundLayout.setBackgroundResource(R.drawable.border_dotted_circle);
        }
        // The click listener set next is new on each bind and carries this position, so after
        // notifyDataSetChanged every row gets a listener for its current index.
        holder.titleView.setText(categories.get(position).getName());
        //select the category on click
        holder.clickableLayout.setOnClickListener(new CategoryClickListener(this, position));
    }//onBindViewHolder

    /**
     * Looks up each row's views once, so binding can reuse them without searching the view tree
     * again.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CircleImageView imageView;
        public LinearLayout clickableLayout;
        public LinearLayout backgroundLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_cate);
            imageView = itemView.findViewById(R.id.img_cate);

            clickableLayout = itemView.findViewById(R.id.ll_cat);
            backgroundLayout = itemView.findViewById(R.id.ll_back);
        }//constructor
    }//category view holder
}
