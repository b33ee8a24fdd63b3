/*
 * Listens to the start screen's native ad from the Facebook ads library, and most callbacks only
 * log under one tag. onAdLoaded drops any ad that is not the one the activity now holds, such as a
 * late callback from a replaced ad. For the current ad it passes the ad back through
 * StartActivity.setNativeAd.
 */
package app.ui.listener;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.braronor.setcallertune.ui.StartActivity;

public class StartNativeAdListener implements NativeAdListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Facebook logggg", "Native ad finished downloading all assets.");
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("Facebook logggg", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("Facebook logggg", "Native ad is loaded and ready to be displayed!");

        // only handle the ad the activity currently holds
        if (StartActivity.getNativeAd(this.activity) == null || StartActivity.getNativeAd(this.activity) != ad) {
            // The null test also drops a callback that arrives after the activity has cleared its
            // ad.
            return;
        }
        StartActivity startActivity = this.activity;
        // The check above has shown that the value re-read from the activity is the same object as
        // ad.
        StartActivity.setNativeAd(startActivity, StartActivity.getNativeAd(startActivity));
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
