/*
 * After the start screen's interstitial closes, requests a new one and routes by the activity's
 * start mode. Mode 1 opens HomeActivity, mode 2 opens the privacy_policy_link string with
 * ACTION_VIEW, and any other mode stays on the start screen. StartInterstitialListener repeats
 * this routing, so the two must be changed together.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.braronor.setcallertune.ui.HomeActivity;
import com.braronor.setcallertune.ui.StartActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import pink.movies.setcallertune.R;

public class StartAdCloseAction extends AdListener {
    public final StartActivity activity;

    public StartAdCloseAction(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        StartActivity.getAdmobInterstitial(this.activity).loadAd(new AdRequest.Builder().build());
        if (StartActivity.getStartMode(this.activity) == 1) {
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        } else if (StartActivity.getStartMode(this.activity) == 2) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getResources().getString(R.string.privacy_policy_link))));
        }
    }
}
