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
        // Mode 1 opens HomeActivity and mode 2 opens the privacy policy link. Any other value
        // opens nothing.
        if (StartActivity.getStartMode(this.activity) == 1) {
            StartActivity startActivity = this.activity;
            startActivity.startActivity(new Intent(startActivity, HomeActivity.class));
        } else if (StartActivity.getStartMode(this.activity) != 2) {
        } else {
            StartActivity startActivity2 = this.activity;
            // The link comes from the privacy_policy_link string and opens in any app that handles
            // VIEW.
            startActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(startActivity2.getResources().getString(R.string.privacy_policy_link))));
        }
    }
}
