package app.ui.listener;

import com.google.android.gms.ads.AdView;
import com.braronor.setcallertune.ui.HomeActivity;

/**
 * Only d() acts, adding the banner to bannerContainer1. a(int) is empty, so no fallback banner is
 * shown.
 */
public class HomeBannerAdCallback extends d.g.b.a.a.b_2 {

    public final AdView banner;
    public final HomeActivity activity;

    public HomeBannerAdCallback(HomeActivity activity, AdView banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void d() {
        if (banner.getParent() == null) {
            activity.banneContainer1.addView(banner);
        }
    }
}
