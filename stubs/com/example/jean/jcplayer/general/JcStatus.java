// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package com.example.jean.jcplayer.general;

import com.example.jean.jcplayer.model.JcAudio;

/** The player's status: the item it is on. */
public class JcStatus {

    public final JcAudio audio;

    public JcStatus(JcAudio audio) {
        this.audio = audio;
    }
}
