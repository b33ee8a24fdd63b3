// Plain stand-in for the Audience Network SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad. */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
