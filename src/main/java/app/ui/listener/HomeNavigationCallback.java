package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.HomeActivity;
import com.braronor.setcallertune.ui.InfoActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Reloads HomeActivity's AdMob interstitial through getAdmobInterstitial, then opens the screen the
 * user picked before the ad.
 */
public class HomeNavigationCallback extends AdListener {

    //activity
    public final HomeActivity activity;

    // constructor
    public HomeNavigationCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Load a new ad with a fresh request.
        HomeActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());

        // navigate to the activity of the last action
        Intent intent;
        // lastAction 1 opens InfoActivity, 2 opens RingtoneMainActivity and 3 opens AlbumActivity.
        // Any other value starts nothing, so the user stays on HomeActivity.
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
}
