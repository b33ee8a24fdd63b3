/*
 * Deletes the file behind one CreationAdapter row when its delete icon is tapped, then shows a
 * toast and has the activity reload its list. It also asks the media scanner to rescan the path so
 * the removed clip leaves media listings. If the file does not exist, the tap does nothing: no
 * toast and no reload.
 */
package app.ui.adapter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class DeleteClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public DeleteClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.files.get(position).exists()) {
            Log.e("file path :", adapter.files.get(position).getPath());
            if (adapter.files.get(position).delete()) {
                Toast.makeText(adapter.activity, "Deleted", Toast.LENGTH_SHORT).show();
                adapter.activity.loadRingtoneFiles();

                // notify the media scanner about the deleted file
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The broadcast and scanFile both carry the deleted path; the scan result goes to
                // MediaScanListener, which only logs it.
                intent.setData(Uri.fromFile(adapter.files.get(position)));
                adapter.activity.sendBroadcast(intent);
                MediaScannerConnection.scanFile(adapter.activity, new String[]{adapter.files.get(position).getAbsolutePath()}, null,
                        new MediaScanListener(this));

            } else {
                // delete() returned false; the list is not reloaded and no scan is requested.
                Toast.makeText(adapter.activity, "Not Deleted", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
