/*
 * Closes the info screen when the attached view is tapped, by finishing InfoActivity with nothing
 * saved first.
 */
package app.ui.listener;

import android.view.View;

import com.braronor.setcallertune.ui.InfoActivity;

public class InfoCloseListener implements View.OnClickListener {
    //activity
    public final InfoActivity activity;

    // constructor
    public InfoCloseListener(InfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
