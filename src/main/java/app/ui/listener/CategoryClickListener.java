/*
 * Handles a tap on a category row. It marks this position as selected in the shared adapter and
 * redraws every row so the highlight moves. It then asks the activity to filter ringtones by that
 * category's id.
 */
package app.ui.listener;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener {

    public final RingtoneCategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(RingtoneCategoryAdapter ringtoneCategoryAdapter, int position) {
        adapter = ringtoneCategoryAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        adapter.activity.filterRingtonesByCategory(adapter.categories.get(position).getId());
    }
}
