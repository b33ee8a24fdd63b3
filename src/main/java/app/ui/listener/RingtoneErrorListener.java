package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneErrorListener implements d.a.a.s.a_2 {
    public final RingtoneMainActivity activity;

    public RingtoneErrorListener(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.a.x error) {
        // Appending "" turns a null message into the text "null", since Log rejects a null
        // message.
        Log.e("Fail Response123", error.getMessage() + "");
    }
}
