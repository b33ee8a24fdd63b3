// Plain stand-in for the Audience Network SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
