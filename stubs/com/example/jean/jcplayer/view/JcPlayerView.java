// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;

import java.util.ArrayList;
import java.util.List;

/** The player view: shows the title of the item that plays. */
public class JcPlayerView extends LinearLayout {

    public final TextView titleView;
    public List<JcAudio> playlist = new ArrayList<>();
    public d.d.a.a.c.a_2 listener;
    public MediaPlayer mediaPlayer;
    public d.d.a.a.a.a_2 status;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(20);
        titleView.setPadding(24, 24, 24, 24);
        addView(titleView);
    }

    /** Takes the playlist and the listener. */
    public void a(List<JcAudio> playlist, d.d.a.a.c.a_2 listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    /** Plays the item and shows its title. */
    public void a(JcAudio audio) {
        n();
        titleView.setText(audio.e());
        d.d.a.a.a.a_2 status = new d.d.a.a.a.a_2(audio);
        this.status = status;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            listener.a(status);
            mp.start();
            listener.d(status);
        });
        player.setOnCompletionListener(mp -> listener.b());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.a(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            player.setDataSource(audio.c());
            player.prepareAsync();
        } catch (Exception e) {
            listener.a(e);
        }
    }

    /** Stops playing and releases the player. */
    public void n() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            if (listener != null) {
                listener.e(status);
            }
        }
    }
}
