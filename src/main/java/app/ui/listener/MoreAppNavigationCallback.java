package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.StartActivity;

import d.g.b.a.a.b_2;
import d.g.b.a.a.d_2;

public class MoreAppNavigationCallback extends b_2 {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppNavigationCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    /**
     * A fresh rewarded request is issued first, so an ad is loading again before the user leaves
     * for StartActivity.
     */
    @Override
    public void a() {
        // Load a new ad with a fresh request.
        MoreAppActivity.getRewardedAd(activity).a(new d_2.a_2().a());

        // navigate to start activity
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
    }
}
