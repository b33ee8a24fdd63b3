/*
 * On a tap, asks the album activity to open its playing screen for the stored row position,
 * passing the value 2.
 */
package app.ui.adapter;

import android.view.View;

public class PlayClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public PlayClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.openPlayingScreen(position, 2);
    }
}
