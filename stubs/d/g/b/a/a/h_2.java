// Plain stand-in for the AdMob SDK (ad services are not rebuilt here): no ad ever loads and nothing goes to a network.
package d.g.b.a.a;

import android.content.Context;

/** The SDK entry point. */
public class h_2 {

    /** Initializes the SDK with the app id. */
    public static void a(Context context, String appId) {
    }

    /** The rewarded video ad. */
    public static d.g.b.a.a.h.c_2 a(Context context) {
        return new d.g.b.a.a.h.c_2();
    }
}
