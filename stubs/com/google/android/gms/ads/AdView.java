// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import d.g.b.a.a.b_2;
import d.g.b.a.a.d_2;
import d.g.b.a.a.e_2;

/** An AdMob banner: an empty view. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 listener) {
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
    }
}
