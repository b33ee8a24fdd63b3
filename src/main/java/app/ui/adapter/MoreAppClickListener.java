/*
 * Opens a more-apps entry's link with an ACTION_VIEW intent started from the adapter's activity.
 * The link is read at tap time, using the row position stored when the row was built.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).getLink()));
        this.adapter.activity.startActivity(intent);
    }
}
