/*
 * Instruction screen whose back button is handled by InfoCloseListener, with one banner ad slot.
 * It loads an AdMob smart banner and constructs an Audience Network banner, then hands both views
 * and the activity to InfoBannerAdCallback. The ad unit ids come from MoreAppActivity's static
 * fields.
 */
package com.braronor.setcallertune.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.listener.InfoBannerAdCallback;
import app.ui.listener.InfoCloseListener;

import pink.movies.setcallertune.R;

public class InfoActivity extends AppCompatActivity
{

    public ImageView iv_Back;
    public LinearLayout bannerContainer;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        iv_Back = findViewById(R.id.iv_back);

        iv_Back.setOnClickListener(new InfoCloseListener(this));

        bannerContainer = findViewById(R.id.banner_container);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.admobAppId);
        AdView adView = new AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(MoreAppActivity.admobBannerId);
        adView.loadAd(new AdRequest.Builder().build());

        // Constructed but neither loaded nor added to a container here; it goes to
        // InfoBannerAdCallback along with the AdMob view.
        final com.facebook.ads.AdView FBbanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new InfoBannerAdCallback(this, adView, FBbanner));
    }
}
