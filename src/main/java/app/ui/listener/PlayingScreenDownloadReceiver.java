/*
 * On every broadcast it receives, the playing screen shows a download toast and, for ringtoneType
 * values 1 to 4, calls setAsRingtone on the activity.
 */
package app.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.braronor.setcallertune.ui.PlayingScreenActivity;

public class PlayingScreenDownloadReceiver extends BroadcastReceiver {

    //activity
    public final PlayingScreenActivity activity;

    // constructor
    public PlayingScreenDownloadReceiver(PlayingScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(activity, "Download Succssfully", Toast.LENGTH_SHORT).show();
        // Only types 1 through 4 go on to setAsRingtone; any other value, such as 0, shows just
        // the toast.
        if (activity.ringtoneType == 1 || activity.ringtoneType == 2 || activity.ringtoneType == 3 || activity.ringtoneType ==4){
            activity.setAsRingtone();
        }
    }
}
