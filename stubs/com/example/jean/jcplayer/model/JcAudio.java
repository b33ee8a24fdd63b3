// Small working replacement for the JcPlayer audio player library (not served): a playlist played with
// android.media.MediaPlayer.
package com.example.jean.jcplayer.model;

/** One item of the playlist: a title and a file path or url. */
public class JcAudio {

    public final String title;
    public final String path;

    private JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }

    /** An item played from a file. */
    public static JcAudio createFromFilePath(String title, String filePath) {
        return new JcAudio(title, filePath);
    }

    /** An item played from a url. */
    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url);
    }

    /** The file path or url. */
    public String getPath() {
        return path;
    }

    /** The title. */
    public String getTitle() {
        return title;
    }
}
