package app.ui.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.braronor.setcallertune.ui.AlbumActivity;

/**
 * onAdFailedToLoad loads the Facebook banner and adds it; onAdLoaded adds the Google banner. Each
 * is added only once, so a refresh or a second failure leaves the container as it is.
 */
public class AlbumBannerAdCallback extends AdListener {

    public final AdView googleBanner;
    public final com.facebook.ads.AdView facebookBanner;
    public final AlbumActivity activity;

    public AlbumBannerAdCallback(AlbumActivity activity, AdView googleBanner, com.facebook.ads.AdView facebookBanner) {
        this.activity = activity;
        this.googleBanner = googleBanner;
        this.facebookBanner = facebookBanner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        facebookBanner.loadAd();
        if (facebookBanner.getParent() == null) {
            activity.bannerContainer.addView(facebookBanner);
        }
    }

    @Override
    public void onAdLoaded() {
        if (googleBanner.getParent() == null) {
            activity.bannerContainer.addView(googleBanner);
        }
    }
}
