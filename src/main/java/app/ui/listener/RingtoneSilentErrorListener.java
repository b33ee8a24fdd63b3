/*
 * A Volley error callback that ignores the error entirely, with no log and no message. It keeps
 * the activity reference but never uses it.
 */
package app.ui.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneSilentErrorListener implements Response.ErrorListener {
    public final RingtoneMainActivity activity;

    public RingtoneSilentErrorListener(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
