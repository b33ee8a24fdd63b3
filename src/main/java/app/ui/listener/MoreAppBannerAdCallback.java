/*
 * Watches the AdMob banner on the more-apps screen and places whichever banner works into
 * bannerContainer. That is the AdMob view once it loads, or a Facebook banner loaded as a fallback
 * when AdMob fails.
 */
package app.ui.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.braronor.setcallertune.ui.MoreAppActivity;

public class MoreAppBannerAdCallback extends AdListener {

    //activity
    public final MoreAppActivity activity;

    // admob adview
    public final AdView adView;

    // facebook adview
    public final com.facebook.ads.AdView fbAdView;

    // constructor
    public MoreAppBannerAdCallback(MoreAppActivity activity, AdView adView, com.facebook.ads.AdView fbAdView) {
        this.activity = activity;
        this.adView = adView;
        this.fbAdView = fbAdView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // load the fb banner instead
        fbAdView.loadAd();

        //add fb banner to the container
        if (fbAdView.getParent() == null) {
            // The getParent check stops the same view from being added again if the callback fires
            // more than once, since Android refuses a view that already has a parent.
            activity.bannerContainer.addView(fbAdView);
        }
    }

    @Override
    public void onAdLoaded() {
        // Same guard for the AdMob view, so repeated successful loads add it once.
        if (adView.getParent() == null) {
            activity.bannerContainer.addView(adView);
        }
    }
}
