/*
 * Receives Volley failures for the more-apps request and only logs them; the app list and loading
 * dialog are left untouched here.
 */
package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.MoreAppActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MoreAppErrorListener implements Response.ErrorListener {
    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppErrorListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError errorVolley) {
        // Adding an empty string turns a null message into the text null instead of passing null
        // to Log.e.
        Log.e("Volley Fail : ",""+errorVolley.getMessage());
    }
}
