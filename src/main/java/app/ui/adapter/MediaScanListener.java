/*
 * Receives the media scanner's completion callback for a path that DeleteClickListener asked it to
 * scan, and only writes the path and resulting uri to the verbose log.
 */
package app.ui.adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DeleteClickListener owner;

    public MediaScanListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v("grokkingandroid",
                "file " + path + " was scanned seccessfully: " + uri);
    }
}
