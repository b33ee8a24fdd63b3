package app.ui.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.braronor.setcallertune.ui.HomeActivity;

/**
 * Only onAdLoaded acts, adding the banner to bannerContainer1. onAdFailedToLoad is empty, so no
 * fallback banner is shown.
 */
public class HomeBannerAdCallback extends AdListener {

    public final AdView banner;
    public final HomeActivity activity;

    public HomeBannerAdCallback(HomeActivity activity, AdView banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {
        if (banner.getParent() == null) {
            activity.bannerContainer1.addView(banner);
        }
    }
}
