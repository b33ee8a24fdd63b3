/*
 * Click handler that opens this app's store page, built from the package name of the activity it
 * was given.
 */
package app.callertune.core.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braronor.setcallertune.ui.MoreAppActivity;

public class MoreAppRateListener implements View.OnClickListener {
    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppRateListener(MoreAppActivity activity){
        this.activity = activity;
    }

    /**
     * Opens this app's page in the store.
     */
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
