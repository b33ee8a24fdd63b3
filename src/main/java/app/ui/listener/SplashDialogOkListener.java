/*
 * Handles the OK button of SplashRunnable's no-internet dialog. Pressing it finishes the splash
 * activity, whatever button index arrives.
 */
package app.ui.listener;

import android.content.DialogInterface;

public class SplashDialogOkListener implements DialogInterface.OnClickListener {
    public final SplashRunnable owner;

    public SplashDialogOkListener(SplashRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.finish();
    }
}
