/*
 * Handles the album screen's Facebook-library interstitial the same way AlbumAdCloseAction handles
 * the other one. Only dismissal acts: it reloads this interstitial and opens PlayingScreenActivity
 * with the selected position and play status. The display, error, load, click and impression
 * callbacks are empty, so nothing in this listener navigates when a load fails.
 */
package app.ui.listener;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.PlayingScreenActivity;

public class AlbumInterstitialListener implements InterstitialAdListener {
    public final AlbumActivity activity;

    public AlbumInterstitialListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        AlbumActivity.getInterstitialAd(this.activity).loadAd();
        // The extras are read at dismissal time, so they hold whatever selectedPosition and
        // playStatus are then, not their values when the ad was requested.
        Intent intent = new Intent(this.activity, PlayingScreenActivity.class);
        intent.putExtra("pos", this.activity.selectedPosition);
        intent.putExtra("status", this.activity.playStatus);
        this.activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }
    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
