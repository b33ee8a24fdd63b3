/*
 * Reacts to the Facebook interstitial on the more-apps screen. When the ad is dismissed, loading
 * of the next interstitial begins and StartActivity opens. The other callbacks are empty, so a
 * failed ad triggers nothing here.
 */
package app.ui.listener;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.StartActivity;

public class MoreAppInterstitialListener implements InterstitialAdListener {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppInterstitialListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial.
        MoreAppActivity.getInterstitialAd(activity).loadAd();

        // Navigation waits until the ad is dismissed, and the reload above has already begun, so
        // another ad may be ready the next time one is wanted.
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
