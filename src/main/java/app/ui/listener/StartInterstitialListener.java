package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.braronor.setcallertune.ui.HomeActivity;
import com.braronor.setcallertune.ui.StartActivity;

import pink.movies.setcallertune.R;

/**
 * Only dismissal acts. onError does nothing, so a failed interstitial never navigates.
 */
public class StartInterstitialListener implements InterstitialAdListener {
    public final StartActivity activity;

    public StartInterstitialListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        StartActivity.getInterstitialAd(this.activity).loadAd();
        // Same routing as StartAdCloseAction; keep the two in step. Modes other than 1 and 2 navigate
        // nowhere.
        if (StartActivity.getStartMode(this.activity) == 1) {
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        } else if (StartActivity.getStartMode(this.activity) == 2) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getResources().getString(R.string.privacy_policy_link))));
        }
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
