// Plain stand-in for the Audience Network SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
