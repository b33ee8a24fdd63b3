// Stand-in name for Glide's entry point (com.bumptech.glide.Glide.with); hands on to Glide.
package d.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class c_2 {

    public final RequestManager requestManager;

    private c_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static c_2 a(Context context) {
        return new c_2(Glide.with(context));
    }

    /** Starts a request for the image at the url. */
    public k a(String url) {
        return new k(requestManager.load(url));
    }
}
