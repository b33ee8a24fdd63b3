/*
 * Dialog button handler for the more-apps screen: whichever button it is set on finishes
 * MoreAppActivity, and the button index i is never read.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.braronor.setcallertune.ui.MoreAppActivity;

public class MoreAppDialogListener implements DialogInterface.OnClickListener {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppDialogListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
