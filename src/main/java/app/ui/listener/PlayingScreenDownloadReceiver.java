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
        // Only ringtoneType 1 through 4 applies the download via setAsRingtone. Any other type
        // gets just the toast.
        if (activity.RingtoneType == 1 || activity.RingtoneType == 2 || activity.RingtoneType == 3 || activity.RingtoneType ==4){
            activity.setAsRingtone();
        }
    }
}
