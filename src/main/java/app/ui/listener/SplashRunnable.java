/*
 * Decides where the splash screen goes when it runs. With internet it opens MoreAppActivity and
 * finishes the splash. Without internet it shows an Info alert whose OK button, through
 * SplashDialogOkListener, finishes the activity.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isInternetAvailable()) {
            Intent intent = new Intent(this.activity, MoreAppActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
            // The return keeps the dialog branch from running after navigating away.
            return;
        }
        // Any exception while building or showing the dialog is only logged, which leaves the
        // splash screen open with no dialog.
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
            alertDialog.setTitle("Info");
            alertDialog.setMessage("Internet not available, Cross check your internet connectivity and try again");
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            // This single-title setButton form sets the dialog's positive button.
            alertDialog.setButton("OK", new SplashDialogOkListener(this));
            alertDialog.show();
        } catch (Exception e) {
            Log.e("internet", "Show Dialog: " + e.getMessage());
        }
    }
}
