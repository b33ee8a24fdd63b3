/*
 * Parses the more-apps JSON reply from Volley. The DATA object supplies ad unit ids, stored in
 * MoreAppActivity's static fields, and each entry of the APP array becomes a MoreAppItem appended
 * to activity.appList. After the try block, the grid always gets a new MoreAppAdapter over that
 * list and the loading dialog is dismissed.
 */
package app.ui.listener;

import android.util.Log;

import app.model.list.MoreAppItem;
import app.ui.adapter.MoreAppAdapter;
import com.braronor.setcallertune.ui.MoreAppActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppJsonListener implements Response.Listener<JSONObject> {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppJsonListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // startAds sits inside the try after the loop, so it runs only if every id and every app
        // entry parsed without error.
        try {
            //Read ad ids
            JSONObject dataObj = jsonObject.getJSONObject("DATA");
            // A missing key throws JSONException, which skips the remaining ids, the whole app
            // loop and startAds; ids read before the failure stay set.
            MoreAppActivity.admobAppId = dataObj.getString("google_appid");
            MoreAppActivity.admobInterstitialId = dataObj.getString("google_i");
            MoreAppActivity.admobBannerId = dataObj.getString("google_b");
            MoreAppActivity.admobRewardedVideoId = dataObj.getString("google_v");
            MoreAppActivity.facebookInterstitialId = dataObj.getString("facebook_i");
            MoreAppActivity.facebookBannerId = dataObj.getString("facebook_b");
            MoreAppActivity.facebookNativeId = dataObj.getString("facebook_n");

            Log.e("FACEBOOK_I", MoreAppActivity.facebookInterstitialId);

            //Iterate JSON Objects
            JSONArray categoryArray = jsonObject.getJSONArray("APP");
            // appList is not cleared first, so a second response appends its items after those
            // already there.
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject object = categoryArray.getJSONObject(i);
                // app_id is an integer held as text, such as "12"; any other text jumps to the catch.
                int id = Integer.parseInt(object.getString("app_id"));
                String title = object.getString("app_name");
                String image_url = object.getString("app_logo_url");
                String link = object.getString("app_link");

                MoreAppItem item = new MoreAppItem();
                item.setId(id);
                item.setTitle(title);
                item.setImageUrl(image_url);
                item.setLink(link);
                // Each item is added as soon as it is built, so items before a bad entry survive
                // an exception.
                activity.appList.add(item);
            }//end loop here

            // start ads
            MoreAppActivity.startAds(activity);

        } catch (JSONException | NumberFormatException e) {
            // A parse error is only printed; items already added stay in appList and are still
            // shown below.
            e.printStackTrace();
        }

        //refresh adapter with list
        MoreAppAdapter adapter = new MoreAppAdapter(activity, activity.appList);
        // This runs outside the try, so the grid is filled and the dialog closed even after a
        // parse error, possibly with an empty list.
        activity.appsGrid.setAdapter(adapter);

        // hide dialog on complete
        activity.loadingDialog.dismiss();
    }
}
