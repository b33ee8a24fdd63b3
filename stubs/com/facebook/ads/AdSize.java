// Plain stand-in for the Audience Network SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.facebook.ads;

/** A banner size. */
public enum AdSize {
    BANNER_HEIGHT_50,
    BANNER_HEIGHT_90
}
