// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package d.d.a.a.c;

/** The player's listener. */
public interface a_2 {
    /** The item is prepared. */
    void a(d.d.a.a.a.a_2 status);

    /** Playing failed. */
    void a(Throwable error);

    /** The item played to its end. */
    void b();

    /** Paused. */
    void b(d.d.a.a.a.a_2 status);

    /** Continued after a pause. */
    void c(d.d.a.a.a.a_2 status);

    /** Playing started. */
    void d(d.d.a.a.a.a_2 status);

    /** Stopped. */
    void e(d.d.a.a.a.a_2 status);
}
