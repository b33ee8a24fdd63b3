package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ringtone.AlbumItem;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RingtoneCategoryResponseListener implements Response.Listener<JSONObject> {

    public final RingtoneMainActivity activity;

    // constructor
    public RingtoneCategoryResponseListener(RingtoneMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A JSONException or a non-numeric category_id stops the loop, and categories parsed so far
        // are kept. If DATA is empty, categoryIndex keeps whatever value it already had.
        try {
            //Iterate JSON Objects
            JSONArray categoryArray = response.getJSONArray("DATA");
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject album = categoryArray.getJSONObject(i);
                int id = Integer.parseInt( album.getString("category_id"));
                String name = album.getString("category_name");
                String thumb_url = album.getString("category_thumb_url");
                // Only the first entry sets categoryIndex. This matches the adapter's default
                // selectedPosition of 0.
                if (i == 0) {
                    activity.categoryIndex = id;
                }

                AlbumItem item = new AlbumItem(  );
                item.setId( id );
                item.setName( name );
                item.setPath( thumb_url);
                activity.categories.add( item );
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

        //Initialize Category Adapter
        RingtoneCategoryAdapter categoryAdapter = new RingtoneCategoryAdapter(activity, activity.categories);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        // load recycler view for category
        activity.categoryRecycler.setLayoutManager(categoryLayoutManager);
        activity.categoryRecycler.setAdapter(categoryAdapter);

        // hide dialog on complete
        activity.loadingDialog.dismiss();

        //get ringtone list
        RingtoneMainActivity.refreshRingtones(activity);
    }
}
