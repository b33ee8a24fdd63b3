/*
 * When the ringtone screen's interstitial closes, requests a new one. It then opens
 * PlayingScreenActivity with the activity's ringtonePosition as pos and a fixed status of 1, the
 * same 1 that RingtoneClickListener passes.
 */
package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.PlayingScreenActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class RingtoneAdCloseAction extends AdListener {
    public final RingtoneMainActivity activity;

    public RingtoneAdCloseAction(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        RingtoneMainActivity.getAdmobInterstitial(this.activity).loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(this.activity, PlayingScreenActivity.class);
        intent.putExtra("pos", this.activity.ringtonePosition);
        intent.putExtra("status", 1);
        this.activity.startActivity(intent);
    }
}
