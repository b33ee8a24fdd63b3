// Stand-in name for Volley's request queue factory (Volley.newRequestQueue); hands on to Volley.
package d.a.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class r {

    private static RequestQueue queue;

    public final RequestQueue requestQueue;

    private r(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /** The application's request queue. */
    public static synchronized r a(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return new r(queue);
    }

    /** Adds a request to the queue. */
    public <T> Request<T> a(Request<T> request) {
        return requestQueue.add(request);
    }
}
