// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package com.example.jean.jcplayer;

import com.example.jean.jcplayer.general.JcStatus;

/** The player's listener. */
public interface JcPlayerManagerListener {
    /** The item is prepared. */
    void onPreparedAudio(JcStatus status);

    /** Playing failed. */
    void onJcpError(Throwable error);

    /** The item played to its end. */
    void onCompletedAudio();

    /** Paused. */
    void onPaused(JcStatus status);

    /** Continued after a pause. */
    void onContinueAudio(JcStatus status);

    /** Playing started. */
    void onPlaying(JcStatus status);

    /** Stopped. */
    void onStopped(JcStatus status);
}
