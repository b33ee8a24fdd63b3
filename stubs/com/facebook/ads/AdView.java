// Plain stand-in for the Audience Network SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }
}
