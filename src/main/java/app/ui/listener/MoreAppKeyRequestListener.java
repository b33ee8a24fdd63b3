/*
 * Receives the Firebase key snapshot for the more-apps screen. It stores the apikey child, appends
 * it to the activity's adsUrl as a key parameter, then asks the activity to refresh the ad ids. A
 * cancelled read is only logged.
 */
package app.ui.listener;

import android.util.Log;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class MoreAppKeyRequestListener implements ValueEventListener {

    //activity
    public final MoreAppActivity activity;

    // constructor
    public MoreAppKeyRequestListener(MoreAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot keyResultList) {
        // Concatenation makes a missing apikey child become the text null rather than a null
        // reference.
        MoreAppActivity.apiKey = ""+keyResultList.child("apikey").getValue();

        // adsUrl is extended in place, so every further call appends another key= part.
        activity.adsUrl = activity.adsUrl+"key="+MoreAppActivity.apiKey;

        Log.e("logggg", "Successs : ");

        // refresh ad ids on success response
        MoreAppActivity.refreshAdsId(activity);
    }

    @Override
    public void onCancelled(DatabaseError failError) {
        Log.e("logggg", "Fail res : "+failError.getMessage());
    }
}
