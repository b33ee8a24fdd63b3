/*
 * Start screen that fetches ad unit ids from a server and then sets up the banner, interstitial
 * and native ads shared by the app. initViews shows a non-cancelable loading dialog and prepares
 * the exit dialog. When online, it first reads an API key from Firebase Realtime Database, or, if
 * a key is already held, posts straight to the ads endpoint with it. The key and JSON listeners
 * receive this activity and can drive the next steps through refreshAdsId and startAds. initAds
 * ends with the native ad, which populateNativeAd places inside the exit dialog.
 */
package com.braronor.setcallertune.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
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
import com.google.firebase.database.FirebaseDatabase;

import app.model.list.MoreAppItem;
import app.ui.listener.MoreAppAdClickListener;
import app.ui.listener.MoreAppBannerAdCallback;
import app.ui.listener.MoreAppCloseListener;
import app.ui.listener.MoreAppDialogListener;
import app.ui.listener.MoreAppErrorListener;
import app.ui.listener.MoreAppInterstitialListener;
import app.ui.listener.MoreAppJsonListener;
import app.ui.listener.MoreAppKeyRequestListener;
import app.ui.listener.MoreAppNativeAdListener;
import app.ui.listener.MoreAppNavigationCallback;
import app.callertune.core.listener.MoreAppRateListener;

import java.util.ArrayList;
import java.util.List;

import pink.movies.setcallertune.R;

public class MoreAppActivity extends AppCompatActivity
{

    public GridView appsGrid;
    public LinearLayout bannerContainer, nativeAdLayout;
    public ImageView tapToStart;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public Dialog loadingDialog, exitDialog;
    public NativeAdLayout nativeAdContainer;
    public final String logTag = "Facebook logggg";
    public int adCounter = 1;

    /**
     * Static, so every screen reads the same ids; each stays null until assigned, and the ad setup
     * in all activities depends on them being set first.
     */
    public static String admobAppId;
    public static String admobInterstitialId;
    public static String admobBannerId;
    public static String admobRewardedVideoId;
    public static String facebookInterstitialId;
    public static String facebookBannerId;
    public static String facebookNativeId;

    /**
     * Static, so a key obtained once is reused when this activity is created again in the same
     * process.
     */
    public static String apiKey = "";
    /**
     * Server base comes from the setcallertune.server system property with a built-in fallback;
     * the trailing ? lets initViews append key=K, giving .../get_adsid.php?key=K.
     */
    public String adsUrl = System.getProperty("setcallertune.server", "http://203.0.113.10") + "/appAdmin/api/callertone/get_adsid.php?";
    public List<MoreAppItem> appList = new ArrayList<>();

    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, facebookNativeId);
        nativeAd.setAdListener(new MoreAppNativeAdListener(this));
        nativeAd.loadAd();
    }

    /**
     * Must run after the ad ids are set, since every unit id is read from the static fields; it
     * finishes by requesting the native ad.
     */
    public final void initAds() {
        bannerContainer = findViewById(R.id.banner_container);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, admobAppId);
        AdView adView = new AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(admobBannerId);
        adView.loadAd(new AdRequest.Builder().build());

        final com.facebook.ads.AdView FBBanner = new com.facebook.ads.AdView(this, facebookBannerId, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new MoreAppBannerAdCallback(this, adView, FBBanner));

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new MoreAppNavigationCallback(this));

        interstitialAd = new InterstitialAd(this, facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new MoreAppInterstitialListener(this));

        loadNativeAd();
    }

    /**
     * Needs exitDialog from initViews, because the native layout is placed inside that dialog's
     * container.
     */
    public final void populateNativeAd(NativeAd ad) {

        // Detaches the ad from any views it was registered with before, so the registration below
        // binds it only to the new layout.
        ad.unregisterView();

        nativeAdContainer = exitDialog.findViewById(R.id.native_ad_container);
        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout2, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdLayout);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action respond to clicks; the media and icon views are passed
        // separately to registration.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The back key does not leave directly; it opens the exit dialog, whose exit and rate buttons
     * have their own listeners.
     */
    @Override public void onBackPressed()
    {
        exitDialog.show();
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_app);

        initViews();
    }

    @SuppressLint("ResourceType") public final void initViews() {

        appsGrid = findViewById(R.id.grid_More_Apps);

        tapToStart = findViewById(R.id.tap_to_start);
        tapToStart.setOnClickListener(new MoreAppAdClickListener(this));

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_ads);
        // Not cancelable, so back or an outside touch cannot dismiss it; the offline branch below
        // dismisses it explicitly.
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.custom_dialog);
        exitDialog.setCancelable(true);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button mExit = exitDialog.findViewById(R.id.btn_exit);
        Button mRate = exitDialog.findViewById(R.id.btn_rate);

        mRate.setOnClickListener(new MoreAppRateListener(this));
        mExit.setOnClickListener(new MoreAppCloseListener(this));

        if (isNetworkAvailable()) {

            // With no key held yet, the key is fetched first; otherwise it is appended to adsUrl
            // and the ids are requested at once.
            if (apiKey.isEmpty()) fetchApiKey();
            else {
                adsUrl += "key=" + apiKey;
                Log.e("logggg", "Successs : ");
                fetchAdsId();
            }

        } else {

            loadingDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));

            // Any exception while building or showing the alert is ignored, so the settings screen
            // opened above remains the outcome.
            try {

                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Info");
                alertDialog.setMessage("Internet not available, Cross check your internet connectivity and try again");
                alertDialog.setButton("OK", new MoreAppDialogListener(this));
                alertDialog.show();
            } catch (Exception e) {

            }
        }

    }

    public final void fetchAdsId() {
        // A POST with no body; the JSON reply goes to MoreAppJsonListener and failures go to
        // MoreAppErrorListener, both given this activity.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.POST, adsUrl, null, new MoreAppJsonListener(this), new MoreAppErrorListener(this)));
    }

    public final void fetchApiKey() {
        // Reads the SetCallerTune node once, without keeping a listener attached for later
        // changes.
        FirebaseDatabase.getInstance().getReference("SetCallerTune").addListenerForSingleValueEvent(new MoreAppKeyRequestListener(this));
    }

    /**
     * Static hooks that let code holding only the activity request the ids again or start the ad
     * setup.
     */
    public static void refreshAdsId(MoreAppActivity c) {
        c.fetchAdsId();
    }

    public static void startAds(MoreAppActivity c) {
        c.initAds();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(MoreAppActivity c) {
        return c.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(MoreAppActivity c) {
        return c.interstitialAd;
    }

    public static NativeAd getNativeAd(MoreAppActivity c) {
        return c.nativeAd;
    }

    /**
     * Does not store its argument; it renders the given ad into the exit dialog.
     */
    public static void setNativeAd(MoreAppActivity c, NativeAd nativeAd) {
        c.populateNativeAd(nativeAd);
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected; a null active
        // network counts as offline.
        return manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
    }
}
