// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.google.android.gms.ads;

/** A banner size. */
public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
