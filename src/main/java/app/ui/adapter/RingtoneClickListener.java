/*
 * Forwards a row tap to the ringtone activity's openPlayer, passing the position stored when the
 * row was bound and the fixed value 1.
 */
package app.ui.adapter;

import android.view.View;

public class RingtoneClickListener implements View.OnClickListener {
    public final RingtoneAdapter adapter;
    public final int position;

    public RingtoneClickListener(RingtoneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.openPlayer(position, 1);
    }
}
