/*
 * Shows ringtone categories and the ringtones in the chosen category, and opens
 * PlayingScreenActivity for a tapped ringtone. setupViews shows a non-cancelable loading dialog,
 * appends the API key to both request URLs, sets up interstitial and rewarded ads and posts the
 * category request to Volley listener classes that receive this activity.
 * filterRingtonesByCategory rebuilds the static ringtoneList, and PlayingScreenActivity reads that
 * same list, so a "pos" index refers to the latest filter. openPlayer shows an interstitial on
 * every third open when one is loaded.
 */
package com.braronor.setcallertune.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.model.list.RingtoneItem;
import app.model.ringtone.AlbumItem;
import app.model.ringtone.RingtoneInfo;
import app.ui.adapter.RingtoneAdapter;
import app.ui.listener.RingtoneAdCloseAction;
import app.ui.listener.RingtoneCategoryResponseListener;
import app.ui.listener.RingtoneCloseListener;
import app.ui.listener.RingtoneErrorListener;
import app.ui.listener.RingtoneInterstitialListener;
import app.ui.listener.RingtoneListListener;
import app.ui.listener.RingtoneSilentErrorListener;

import java.util.ArrayList;
import java.util.List;

import pink.movies.setcallertune.R;

public class RingtoneMainActivity extends AppCompatActivity implements RewardedVideoAdListener {

    public final String adLogTag = "Facebook logggg";
    /**
     * Static, so the count carries across instances of this activity within the process; only
     * openPlayer increments it.
     */
    public static int adCounter = 0;

    /*** variables for ads*/
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public RewardedVideoAd rewardedVideoAd;
    public InterstitialAd fbInterstitialAd;

    public List<AlbumItem> categories = new ArrayList<>();
    /**
     * The full fetched list, which filterRingtonesByCategory scans on each category choice.
     */
    public List<RingtoneInfo> ringtones = new ArrayList<>();

    /*** View Declaration */
    public RecyclerView categoryRecycler, ringtoneRecycler;
    public ImageView backButton;


    public Dialog loadingDialog;

    public int categoryIndex = 0;
    /**
     * Replaced rather than cleared on each filter; PlayingScreenActivity reads it directly for
     * status 1 launches.
     */
    public static List<RingtoneItem> ringtoneList = new ArrayList<>();

    /*** api url for fetching caller tune */
    public String categoryUrl = System.getProperty("setcallertune.server", "http://203.0.113.10") + "/appAdmin/api/ringtoneApp/get_ringtone_category.php?";
    /**
     * Both base URLs take the setcallertune.server system property when it is set, and setupViews
     * appends the key query to each.
     */
    public String ringtoneListUrl = System.getProperty("setcallertune.server", "http://203.0.113.10") + "/appAdmin/api/ringtoneApp/get_ringtone_list.php?";

    public int pageIndex = 0;
    /**
     * Static entry point that runs the ringtone-list request on the given activity instance.
     */
    public static void refreshRingtones(RingtoneMainActivity mainActivity){
        mainActivity.loadRingtones();
    }

    /**
     * Static accessors that return the given activity's ad objects, which are null until initAds
     * runs.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(RingtoneMainActivity mainActivity){
        return mainActivity.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(RingtoneMainActivity mainActivity){
        return mainActivity.fbInterstitialAd;
    }

    /**call function to initialize ads*/
    public final void initAds() {
        // Every ad is loaded here, ahead of use, so that openPlayer and filterRingtonesByCategory
        // find it ready when they check whether it is loaded.
        MobileAds.initialize(this, MoreAppActivity.admobAppId);
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(MoreAppActivity.admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        // The close listener is built with this activity.
        admobInterstitial.setAdListener(new RingtoneAdCloseAction(this));

        // This activity is the rewarded-video listener, and onRewardedVideoAdClosed reloads the
        // ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        /*** Facebook Interstitial Ad Initialization*/
        AudienceNetworkAds.initialize(this);
        // The second interstitial is openPlayer's fallback when the first is not loaded.
        fbInterstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        fbInterstitialAd.loadAd();
        fbInterstitialAd.setAdListener(new RingtoneInterstitialListener(this));
    }

    public final void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(MoreAppActivity.admobRewardedVideoId, new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A rewarded ad that has been shown cannot be shown again, so a fresh one is loaded for
        // the next category choice.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }


    /**
     * Set by openPlayer before any ad shows; when an ad does show, openPlayer itself does not
     * start the player.
     */
    public int category_position,ringtonePosition;
    /**
     * The counter decides the path: opens 1 and 2 start the player directly, and open 3 tries the
     * first interstitial, then the second, and starts the player only if neither is loaded. The
     * cycle repeats at 6, 9 and so on.
     */
    public void openPlayer(int position,int category) {
        ringtonePosition=position;
        category_position=category;

        adCounter++;
        if (adCounter % 3 == 0) { // every third open shows an ad when one is loaded


            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            } else if (fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
            } else {
                // Status 1 tells PlayingScreenActivity to build its playlist from ringtoneList.
                Intent intent = new Intent(RingtoneMainActivity.this, PlayingScreenActivity.class);
                intent.putExtra("pos",position);
                intent.putExtra("status",1);
                startActivity(intent);
            }
        } else { // open the player without an ad
            Intent intent = new Intent(RingtoneMainActivity.this, PlayingScreenActivity.class);
            intent.putExtra("pos",position);
            intent.putExtra("status",1);
            startActivity(intent);
        }

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Shows a rewarded ad if one is loaded, then keeps, in their fetched order, the ringtones
     * whose categoryId equals id, and binds them through a new adapter. An id with no match gives
     * an empty list.
     */
    public void filterRingtonesByCategory(int id) {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
        // A fresh list leaves any earlier adapter's list untouched.
        ringtoneList = new ArrayList<>();
        Log.e("category_id", "" + id);
        /*** filtering categorywise ringtone*/
        for (int i = 0; i < ringtones.size(); i++) {
            if (id == ringtones.get(i).getCategoryId()) {
                RingtoneItem ringtoneItem = new RingtoneItem();
                ringtoneItem.setId(ringtones.get(i).getId());
                ringtoneItem.setCategoryId(ringtones.get(i).getCategoryId());
                ringtoneItem.setTitle(ringtones.get(i).getTitle());
                ringtoneItem.setType(ringtones.get(i).getType());
                ringtoneItem.setUrl(ringtones.get(i).getUrl());

                ringtoneList.add(ringtoneItem);
            }
        }
        Log.e("categoryWiseList_length", "" + ringtoneList.size());
        RingtoneAdapter ringtoneAdapter = new RingtoneAdapter(this, ringtoneList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ringtoneRecycler.setLayoutManager(manager);
        ringtoneRecycler.setAdapter(ringtoneAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone_main);
        AdSettings.addTestDevice(getResources().getString(R.string.device_id)); // added test device for facebook implementation
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new RingtoneCloseListener(this));
        setupViews();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * fetch the ringtone categories
     */
    public final void loadCategories() {
        // POSTs with no body, since the key travels in the query string. Success goes to
        // RingtoneCategoryResponseListener and errors to RingtoneErrorListener, and each call
        // creates a new request queue.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.POST, categoryUrl, null, new RingtoneCategoryResponseListener(this),new RingtoneErrorListener(this)));
    }
    /*** fetch the ringtone list */
    public final void loadRingtones() {
        // Errors go to the silent listener, unlike the category request.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.POST, ringtoneListUrl, null, new RingtoneListListener(this), new RingtoneSilentErrorListener(this)));
    }

    /*** view initialization */
    @SuppressLint("ResourceType")
    public final void setupViews() {
        // Both recycler views must be bound before any filter call sets ringtoneRecycler's
        // adapter.
        categoryRecycler = findViewById(R.id.categoryRecyclerView);
        ringtoneRecycler = findViewById(R.id.categoryRingtoneRecyclerview);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_ads);
        // With setCancelable(false), back presses and outside taps cannot dismiss the loading
        // dialog.
        loadingDialog.setCancelable(false);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();

        // The key is appended at this point, after field initialization, so the requests below
        // send it.
        categoryUrl = categoryUrl + "key=" + MoreAppActivity.apiKey;
        ringtoneListUrl = ringtoneListUrl + "key=" + MoreAppActivity.apiKey;
        initAds();
        // Categories are requested only after initAds, so the ad objects exist before any list
        // appears.
        loadCategories();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
