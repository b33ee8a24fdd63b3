/*
 * Start screen whose two buttons open HomeActivity or the privacy policy link, with an
 * interstitial ad shown first when one is ready. onCreate wires both buttons to onClick and calls
 * initAds, which starts loading an AdMob banner, AdMob and Facebook interstitials and a Facebook
 * native ad, each with a listener class given this activity. onClick records the chosen target in
 * startMode; if an interstitial is loaded it shows that ad and starts nothing itself, otherwise it
 * navigates at once. populateNativeAd fills an inflated layout from a loaded native ad, and static
 * accessors expose the activity's ad objects and start mode.
 */
package com.braronor.setcallertune.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.listener.StartAdCloseAction;
import app.ui.listener.StartBannerAdCallback;
import app.ui.listener.StartInterstitialListener;
import app.ui.listener.StartNativeAdListener;

import java.util.ArrayList;
import java.util.List;

import pink.movies.setcallertune.R;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public Button btnStart, btnPrivacy;
    public LinearLayout bannerContainer, nativeAdLayout;
    public NativeAdLayout nativeAdContainer;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    // 1 opens HomeActivity, 2 the privacy policy page
    public int startMode = 0;

    @Override public void onClick(View view)
    {
        // Ids other than the two buttons leave startMode unchanged.
        switch (view.getId()) {
            case R.id.btn_start: {
                startMode = 1;
                break;
            }
            case R.id.btn_privacy: {
                startMode = 2;
                break;
            }
        }
        // AdMob is tried before Facebook, and at most one interstitial is shown. When one is
        // shown, this method starts no activity.
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else if (startMode == 1) {
            startActivity(new Intent(StartActivity.this, HomeActivity.class));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy_link))));
        }
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        btnStart = findViewById(R.id.btn_start);
        btnPrivacy = findViewById(R.id.btn_privacy);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        btnStart.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);

        initAds();
    }

    /**
     * Initializes both ad SDKs with ids held as static fields of MoreAppActivity, then starts
     * every load. Results arrive later through the listeners.
     */
    public final void initAds() {
        bannerContainer = findViewById(R.id.banner_container);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.admobAppId);
        // The AdMob banner is created and loaded here, but this method does not add it to
        // bannerContainer.
        AdView adView = new AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(MoreAppActivity.admobBannerId);
        adView.loadAd(new AdRequest.Builder().build());

        // The Facebook banner is only constructed here, not loaded. It is handed, together with
        // the AdMob view, to the banner callback.
        final com.facebook.ads.AdView FBBanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new StartBannerAdCallback(this, adView, FBBanner));

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(MoreAppActivity.admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        // This listener is attached after the AdMob interstitial's load has already started.
        admobInterstitial.setAdListener(new StartAdCloseAction(this));

        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new StartInterstitialListener(this));

        nativeAd = new NativeAd(this, MoreAppActivity.facebookNativeId);
        // Unlike the interstitials, the native ad gets its listener before loading starts.
        nativeAd.setAdListener(new StartNativeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Detaches the ad from any earlier views, inflates a fresh layout into nativeAdContainer,
     * fills its texts from the ad, and registers the ad against that layout.
     */
    public final void populateNativeAd(NativeAd ad) {
        ad.unregisterView();

        // attachToRoot is false, so inflate returns the new layout itself, which is then added
        // explicitly. Each call therefore appends one more child to the container.
        nativeAdLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout2, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdLayout);

        AdIconView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        ((TextView) nativeAdLayout.findViewById(R.id.native_ad_body)).setText(ad.getAdBodyText());
        ((TextView) nativeAdLayout.findViewById(R.id.native_ad_social_context)).setText(ad.getAdSocialContext());
        ((TextView) nativeAdLayout.findViewById(R.id.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        // Only the title and the call-to-action button are registered as clickable; the media view
        // and icon are passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * These accessors read fields of a given activity. setNativeAd does not store the ad; it
     * passes it to populateNativeAd.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(StartActivity c) {
        return c.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(StartActivity c) {
        return c.interstitialAd;
    }

    public static NativeAd getNativeAd(StartActivity c) {
        return c.nativeAd;
    }

    public static void setNativeAd(StartActivity c, NativeAd nativeAd) {
        c.populateNativeAd(nativeAd);
    }

    public static int getStartMode(StartActivity c) {
        return c.startMode;
    }
}
