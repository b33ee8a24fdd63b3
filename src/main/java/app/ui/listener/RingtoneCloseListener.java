/*
 * Closes the ringtone list screen when the attached view is tapped, by finishing
 * RingtoneMainActivity with nothing saved first.
 */
package app.ui.listener;

import android.view.View;

import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneCloseListener implements View.OnClickListener {
    //activity
    public final RingtoneMainActivity activity;

    // constructor
    public RingtoneCloseListener(RingtoneMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
