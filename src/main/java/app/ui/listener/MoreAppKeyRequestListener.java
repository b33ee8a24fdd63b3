package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.MoreAppActivity;

import d.g.c.d.a_2;
import d.g.c.d.b_2;
import d.g.c.d.n;

public class MoreAppKeyRequestListener implements n {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppKeyRequestListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(a_2 keyResultList) {
        MoreAppActivity.apiKey = ""+keyResultList.a("apikey").c();

        // adsUrl gains the key before refreshAdsId runs. A failed request is only logged, so no
        // refresh starts from this listener.
        activity.adsUrl = activity.adsUrl+"key="+MoreAppActivity.apiKey;

        Log.e("logggg", "Successs : ");

        // refresh ad ids on success response
        MoreAppActivity.refreshAdsId(activity);
    }

    @Override
    public void a(b_2 failError) {
        Log.e("logggg", "Fail res : "+failError.b());
    }
}
