/*
 * Handles the ringtone screen's Facebook-library interstitial in the same way as
 * RingtoneAdCloseAction. Only dismissal acts: it reloads this interstitial and opens
 * PlayingScreenActivity with ringtonePosition and status 1. The display, error, load, click and
 * impression callbacks are empty, so nothing in this listener navigates when a load fails.
 */
package app.ui.listener;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.braronor.setcallertune.ui.PlayingScreenActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneInterstitialListener implements InterstitialAdListener {
    public final RingtoneMainActivity activity;

    public RingtoneInterstitialListener(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        RingtoneMainActivity.getInterstitialAd(this.activity).loadAd();
        // ringtonePosition is read at dismissal time, so a tap that changes it while the ad is
        // showing decides which ringtone opens.
        Intent intent = new Intent(this.activity, PlayingScreenActivity.class);
        intent.putExtra("pos", this.activity.ringtonePosition);
        intent.putExtra("status", 1);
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
