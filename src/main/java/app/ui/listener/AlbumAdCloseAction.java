/*
 * Runs when the album screen's interstitial closes. It requests a fresh interstitial so one is
 * ready next time, then opens PlayingScreenActivity with the activity's selected position and play
 * status as the pos and status extras.
 */
package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.PlayingScreenActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AlbumAdCloseAction extends AdListener {
    public final AlbumActivity activity;

    public AlbumAdCloseAction(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AlbumActivity.getAdmobInterstitial(this.activity).loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(this.activity, PlayingScreenActivity.class);
        intent.putExtra("pos", this.activity.selectedPosition);
        intent.putExtra("status", this.activity.playStatus);
        this.activity.startActivity(intent);
    }
}
