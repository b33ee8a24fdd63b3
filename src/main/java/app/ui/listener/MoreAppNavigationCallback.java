package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.StartActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MoreAppNavigationCallback extends AdListener {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppNavigationCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    /**
     * A fresh interstitial request is issued first, so an ad is loading again before the user leaves
     * for StartActivity.
     */
    @Override
    public void onAdClosed() {
        // Load a new ad with a fresh request.
        MoreAppActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());

        // navigate to start activity
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
    }
}
