/*
 * A Volley error callback for a ringtone request that only logs the error message. Appending the
 * empty string turns a null message into the text null.
 */
package app.ui.listener;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneErrorListener implements Response.ErrorListener {
    public final RingtoneMainActivity activity;

    public RingtoneErrorListener(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Fail Response123", error.getMessage() + "");
    }
}
