// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package d.d.a.a.a;

import com.example.jean.jcplayer.model.JcAudio;

/** The player's status: the item it is on. */
public class a_2 {

    public final JcAudio audio;

    public a_2(JcAudio audio) {
        this.audio = audio;
    }
}
