/*
 * Main menu screen with three buttons for the how-to-set, set-tune and album screens; the back
 * button and back key both return to MoreAppActivity and close this screen. Before a menu screen
 * opens, a ready interstitial is shown in its place. lastAction records which screen was chosen,
 * so the ad listeners, which receive this activity, can read it. onCreate also creates the
 * notification channel that MyMessagingService posts to and subscribes to the "general" messaging
 * topic, then wires the views and loads ads.
 */
package com.braronor.setcallertune.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.listener.HomeBannerAdCallback;
import app.ui.listener.HomeInterstitialListener;
import app.ui.listener.HomeNavigationCallback;
import app.ui.listener.HomeTaskListener;

import pink.movies.setcallertune.R;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView iv_HowToSet, iv_SetTune, iv_Album, iv_back;
    public LinearLayout bannerContainer, bannerContainer1;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * 0 until a menu button is pressed; 1 is InfoActivity, 2 is RingtoneMainActivity, 3 is
     * AlbumActivity. Tapping Album while only the Audience Network ad is loaded sets it to 3 and
     * shows that ad without starting AlbumActivity.
     */
    public int lastAction = 0;

    public final String logTag = "Facebook logggg";
    public int adCounter = 1;

    @Override public void onClick(View view)
    {
        // Each menu case tries the AdMob interstitial first, then the Audience Network one, and
        // opens the target screen directly only when neither is loaded; both fields must already
        // be set by loadAds.
        switch (view.getId()) {
            case R.id.btn_howtoset: {
                lastAction = 1;
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(HomeActivity.this, InfoActivity.class));
                }
                break;
            }
            case R.id.btn_settune: {
                lastAction = 2;
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(HomeActivity.this, RingtoneMainActivity.class));
                }
                break;
            }
            case R.id.btn_album: {
                lastAction = 3;
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(HomeActivity.this, AlbumActivity.class));
                }
                break;
            }
            // Behaves like the back key: opening MoreAppActivity and finishing keeps this screen
            // off the back stack.
            case R.id.iv_back: {
                startActivity(new Intent(HomeActivity.this, MoreAppActivity.class));
                finish();
                break;
            }
        }
    }

    @Override public void onBackPressed()
    {
        startActivity(new Intent(HomeActivity.this, MoreAppActivity.class));
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Notification channels exist from Android 8.0, and the id "MyNotification" must match the
        // one MyMessagingService passes to its builder for those notifications to appear there.
        // Creating a channel that already exists leaves it unchanged, so repeating this on every
        // launch adds nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel("MyNotification", "MyNotification", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }

        // The outcome of the topic subscription is delivered to HomeTaskListener, which receives
        // this activity.
        FirebaseMessaging.getInstance().subscribeToTopic("general").addOnCompleteListener(new HomeTaskListener(this));

        initViews();
    }

    public final void initViews() {
        iv_HowToSet = findViewById(R.id.btn_howtoset);
        iv_SetTune = findViewById(R.id.btn_settune);
        iv_Album = findViewById(R.id.btn_album);
        iv_back = findViewById(R.id.iv_back);

        iv_HowToSet.setOnClickListener(this);
        iv_SetTune.setOnClickListener(this);
        iv_Album.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        loadAds();

    }

    public final void loadAds() {
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer1 = findViewById(R.id.banner_container1);

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.admobAppId);
        final AdView adView = new AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(MoreAppActivity.admobBannerId);
        adView.loadAd(new AdRequest.Builder().build());

        // Here the Audience Network banner is loaded and added to bannerContainer right away,
        // while the AdMob banner view is only handed to HomeBannerAdCallback with the activity.
        final com.facebook.ads.AdView FBBanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_90);
        FBBanner.loadAd();
        bannerContainer.addView(FBBanner);
        adView.setAdListener(new HomeBannerAdCallback(this, adView));


        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(MoreAppActivity.admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new HomeNavigationCallback(this));

        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new HomeInterstitialListener(this));

    }

    /**
     * Static accessors for the interstitials; each returns null until loadAds has run.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(HomeActivity c) {
        return c.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(HomeActivity c) {
        return c.interstitialAd;
    }
}
