package app.ui.listener;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.braronor.setcallertune.ui.MoreAppActivity;

/**
 * Logs native ad events for MoreAppActivity. Only onAdLoaded reads or changes activity state.
 */
public class MoreAppNativeAdListener implements NativeAdListener {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppNativeAdListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Facebook logggg", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        Log.e("Facebook logggg", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("Facebook logggg", "Native ad is loaded and ready to be displayed!");
        // only show the ad this activity is waiting for
        if (MoreAppActivity.getNativeAd(activity) == null || MoreAppActivity.getNativeAd(activity) != ad) {
            return;
        }else{
            // Passes the activity's current native ad, which at this point is the same object as
            // the loaded ad.
            MoreAppActivity.setNativeAd(activity, MoreAppActivity.getNativeAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("Facebook logggg", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("Facebook logggg", "Native ad impression logged!");
    }
}
