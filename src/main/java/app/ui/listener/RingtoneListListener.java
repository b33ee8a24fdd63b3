/*
 * Parses the ringtone list from a Volley JSON response into RingtoneInfo objects and appends them
 * to the activity's ringtones list. It then dismisses the loading dialog and asks the activity to
 * filter by its current categoryIndex. The activity must create ringtones and loadingDialog before
 * the response can arrive. Dismissal and filtering run after full success, after a partial parse
 * and when DATA is missing, so the loading state ends in each of those cases.
 */
package app.ui.listener;

import android.util.Log;

import app.model.ringtone.RingtoneInfo;

import com.android.volley.Response;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RingtoneListListener implements Response.Listener<JSONObject> {

    public final RingtoneMainActivity activity;

    public RingtoneListListener(RingtoneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        // A JSONException or a non-numeric id or type stops parsing at the bad entry. Entries added
        // before it stay in ringtones.
        try {
            // A missing DATA key throws JSONException here, so the loop never runs and nothing is
            // added.
            JSONArray jsonArray = response.getJSONArray("DATA");

            for (int i=0; i<jsonArray.length();i++)
            {
                JSONObject object = jsonArray.getJSONObject(i);
                // Numeric fields arrive as strings.
                int id = Integer.parseInt(object.getString("ringtone_id"));
                // For example, with five entries where the third has ringtone_id "x7", entries 0
                // and 1 are kept, and entries 2 to 4 are lost.
                int categoryId = Integer.parseInt(object.getString("ringtone_category_id"));
                String title = object.getString("ringtone_title");
                int type = Integer.parseInt(object.getString("type"));
                String url = object.getString("ringtone_url");

                RingtoneInfo ringtoneInfo = new RingtoneInfo();
                ringtoneInfo.setId(id);
                ringtoneInfo.setCategoryId(categoryId);
                ringtoneInfo.setTitle(title);
                ringtoneInfo.setType(type);
                ringtoneInfo.setUrl(url);
                // Appends without clearing, so a second response adds its entries after those
                // already held.
                this.activity.ringtones.add(ringtoneInfo);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }

        this.activity.loadingDialog.dismiss();
        Log.e("Video_len : ", "" + this.activity.ringtones.size());
        // Filtering uses whatever entries were added before any parse error.
        this.activity.filterRingtonesByCategory(this.activity.categoryIndex);
    }
}
