package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.StartActivity;

public class MoreAppAdClickListener implements View.OnClickListener {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppAdClickListener(MoreAppActivity activity){
        this.activity = activity;
    }

    /**
     * The order sets the priority: AdMob interstitial first, then the Facebook interstitial, then
     * straight to StartActivity. When an ad shows, its listener does the navigation after it.
     */
    @Override
    public void onClick(View view) {
        // show a loaded ad, else go straight to the start screen
        if (MoreAppActivity.getAdmobInterstitial(activity).isLoaded()) {
            MoreAppActivity.getAdmobInterstitial(activity).show();
        } else if (MoreAppActivity.getInterstitialAd(activity).isAdLoaded()){
            MoreAppActivity.getInterstitialAd(activity).show();
        }else {
            Intent intent = new Intent(activity, StartActivity.class);
            activity.startActivity(intent);
        }
    }
}
