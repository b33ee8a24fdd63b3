package app.ui.listener;

import android.content.Intent;

import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.PlayingScreenActivity;

public class AlbumAdCloseAction extends d.g.b.a.a.b_2 {
    public final AlbumActivity activity;

    public AlbumAdCloseAction(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        AlbumActivity.getRewardedAd(this.activity).a(new d.g.b.a.a.d_2.a_2().a());
        Intent intent = new Intent(this.activity, PlayingScreenActivity.class);
        // Unlike the ringtone path, status comes from playStatus, so it must be set before the ad
        // is shown.
        intent.putExtra("pos", this.activity.selectedPosition);
        intent.putExtra("status", this.activity.playStatus);
        this.activity.startActivity(intent);
    }
}
