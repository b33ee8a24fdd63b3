// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.ArrayList;
import java.util.List;

/** The player view: shows the title of the item that plays. */
public class JcPlayerView extends LinearLayout {

    public final TextView titleView;
    public List<JcAudio> playlist = new ArrayList<>();
    public JcPlayerManagerListener listener;
    public MediaPlayer mediaPlayer;
    public JcStatus status;

    /**
     * This view holds only a title label, unlike the JcPlayer library's view, which also has
     * playback buttons and a seek bar.
     */
    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(20);
        titleView.setPadding(24, 24, 24, 24);
        addView(titleView);
    }

    /** Takes the playlist and the listener. */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    /** Plays the item and shows its title. */
    public void playAudio(JcAudio audio) {
        kill();
        titleView.setText(audio.getTitle());
        JcStatus status = new JcStatus(audio);
        this.status = status;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            listener.onPreparedAudio(status);
            mp.start();
            listener.onPlaying(status);
        });
        player.setOnCompletionListener(mp -> listener.onCompletedAudio());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onJcpError(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
        try {
            player.setDataSource(audio.getPath());
            player.prepareAsync();
        } catch (Exception e) {
            listener.onJcpError(e);
        }
    }

    /** Stops playing and releases the player. */
    public void kill() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            if (listener != null) {
                listener.onStopped(status);
            }
        }
    }
}
