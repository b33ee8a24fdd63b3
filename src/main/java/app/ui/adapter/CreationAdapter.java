/*
 * Backs a list of saved audio clips: each row shows a JcAudio's title and gets a delete icon and a
 * play area, each wired to a listener that carries the row index back to this adapter.
 * DeleteClickListener reads files at the same index that getView reads audios, so the two lists
 * must stay index-aligned.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;
import com.braronor.setcallertune.ui.AlbumActivity;

import java.io.File;
import java.util.ArrayList;

import pink.movies.setcallertune.R;

public class CreationAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public AlbumActivity activity;
    public ArrayList<JcAudio> audios;
    public ArrayList<File> files;

    public CreationAdapter(AlbumActivity activity, ArrayList<JcAudio> audios, ArrayList<File> files) {
        this.activity = activity;
        this.audios = audios;
        this.files = files;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // The row count comes from audios alone, so files needs at least as many entries, or a
        // delete tap on a later row throws IndexOutOfBoundsException.
        return audios.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a list element.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = inflater.inflate(R.layout.creation_list_item, viewGroup, false);
        TextView tvTitle = inflate.findViewById(R.id.myring_list_name);
        ImageView ivDelete = inflate.findViewById(R.id.delete);
        LinearLayout llPlayer = inflate.findViewById(R.id.ll_item);

        tvTitle.setText(audios.get(i).getTitle());
        // Each listener stores i, so a tap acts on the index the row had when this view was built.
        ivDelete.setOnClickListener(new DeleteClickListener(this, i));
        llPlayer.setOnClickListener(new PlayClickListener(this, i));
        return inflate;
    }
}
