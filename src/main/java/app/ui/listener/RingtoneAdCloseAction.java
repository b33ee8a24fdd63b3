package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.PlayingScreenActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

public class RingtoneAdCloseAction extends d.g.b.a.a.b_2 {
    public final RingtoneMainActivity activity;

    public RingtoneAdCloseAction(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Same extras as RingtoneInterstitialListener: the saved ringtonePosition and status 1.
        RingtoneMainActivity.getRewardedVideoAd(this.activity).a(new d.g.b.a.a.d_2.a_2().a());
        Intent intent = new Intent(this.activity, PlayingScreenActivity.class);
        intent.putExtra("pos", this.activity.ringtonePosition);
        intent.putExtra("status", 1);
        this.activity.startActivity(intent);
    }
}
