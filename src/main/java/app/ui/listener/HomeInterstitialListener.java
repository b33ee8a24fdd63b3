/*
 * Reacts to the Facebook interstitial on the home screen. When the user dismisses the ad, a new
 * interstitial load starts, and then the screen the user chose before the ad opens, picked by the
 * activity's lastAction value. All other callbacks are empty.
 */
package app.ui.listener;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.HomeActivity;
import com.braronor.setcallertune.ui.InfoActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class HomeInterstitialListener implements InterstitialAdListener {

    //activity
    public final HomeActivity activity;

    // constructor
    public HomeInterstitialListener(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial.
        HomeActivity.getInterstitialAd(activity).loadAd();

        Intent intent;
        // lastAction 1 opens InfoActivity, 2 opens RingtoneMainActivity and 3 opens AlbumActivity;
        // any other value, such as 0, starts nothing and the user stays on the home screen.
        if (activity.lastAction==1){
            intent = new Intent(activity, InfoActivity.class);
            activity.startActivity(intent);
        }else if (activity.lastAction==2){
            intent = new Intent(activity, RingtoneMainActivity.class);
            activity.startActivity(intent);
        }else if (activity.lastAction==3){
            intent = new Intent(activity, AlbumActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * A load failure is ignored here, so a failed ad neither retries nor navigates from this
     * listener.
     */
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
