// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** The SDK entry point. */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
