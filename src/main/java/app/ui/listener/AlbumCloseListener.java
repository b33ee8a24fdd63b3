/*
 * Closes the album screen when the view it is attached to is clicked, by finishing the activity it
 * was given.
 */
package app.ui.listener;

import android.view.View;

import com.braronor.setcallertune.ui.AlbumActivity;

public class AlbumCloseListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public AlbumCloseListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
