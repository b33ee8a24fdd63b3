/*
 * Closes the more-apps screen from its exit dialog's close view.
 */
package app.ui.listener;

import android.view.View;

import com.braronor.setcallertune.ui.MoreAppActivity;

public class MoreAppCloseListener implements View.OnClickListener {
    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppCloseListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The exit dialog is dismissed before finish so its window is not left attached to a
        // finishing activity.
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
