package app.ui.listener;

import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneSilentErrorListener implements d.a.a.s.a_2 {
    public final RingtoneMainActivity activity;

    public RingtoneSilentErrorListener(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The error is dropped with no log and no dialog change.
     */
    @Override
    public void a(d.a.a.x error) {
    }
}
