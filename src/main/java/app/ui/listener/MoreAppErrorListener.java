package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.MoreAppActivity;

import d.a.a.s.a_2;
import d.a.a.x;

public class MoreAppErrorListener implements a_2 {
    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppErrorListener(MoreAppActivity activity){
        this.activity = activity;
    }

    /**
     * A failed request is only logged. No items are added and no ads are started from this path.
     */
    @Override
    public void a(x errorVolley) {
        Log.e("Volley Fail : ",""+errorVolley.getMessage());
    }
}
