/*
 * Lists the audio files found in the app's ringtone download folder on external storage, hands
 * them to a list adapter, and loads banner and interstitial ads. onCreate wires the back button,
 * builds the list and then starts ads, in that order. When an entry is to be played,
 * openPlayingScreen records the position and play status. It then either shows a ready
 * interstitial or opens PlayingScreenActivity directly. The ad listeners are built with this
 * activity, so they can reach those fields and the ad instances through the public fields and
 * static getters.
 */
package com.braronor.setcallertune.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.jean.jcplayer.model.JcAudio;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.adapter.CreationAdapter;
import app.ui.listener.AlbumAdCloseAction;
import app.ui.listener.AlbumBannerAdCallback;
import app.ui.listener.AlbumCloseListener;
import app.ui.listener.AlbumInterstitialListener;

import java.io.File;
import java.util.ArrayList;

import pink.movies.setcallertune.R;

public class AlbumActivity extends AppCompatActivity
{

    public ImageView iv_Back;
    public ListView mAlbumList;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd interstitialAd;

    /**
     * Saved by openPlayingScreen so the values stay on the activity even when an ad is shown
     * instead of the screen; they match the pos and status extras.
     */
    public int selectedPosition, playStatus;
    public LinearLayout bannerContainer;
    public final String logTag = "Facebook logggg";
    public int adCounter = 1;

    /**
     * Needs loadAds to have run first, since both interstitial fields are dereferenced. The AdMob
     * interstitial has priority: if only the Audience Network ad has finished loading, that one is
     * shown and no activity starts here.
     */
    public void openPlayingScreen(int selectedPos, int status) {
        this.selectedPosition = selectedPos;
        this.playStatus = status;
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Intent playIntent = new Intent(this, PlayingScreenActivity.class);
            playIntent.putExtra("pos", selectedPos);
            playIntent.putExtra("status", status);
            startActivity(playIntent);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        iv_Back = findViewById(R.id.iv_Back);
        mAlbumList = findViewById(R.id.myringcreation_list);

        iv_Back.setOnClickListener(new AlbumCloseListener(this));
        loadRingtoneFiles();
        loadAds();

    }

    /**
     * Builds two lists kept in step, so entry i of files_name and of filePathList describe the
     * same file, titled by its name and played from its absolute path. If the folder is missing or
     * cannot be listed, both lists stay empty and the adapter gets no rows.
     */
    public void loadRingtoneFiles() {
        ArrayList<JcAudio> files_name = new ArrayList<>();
        ArrayList<File> filePathList = new ArrayList<>();
/*Set file path*/
        String path1 = Environment.getExternalStorageDirectory().toString() + "/" +getString(R.string.ringtone_download_folder);
        Log.e("Files", "Path: " + path1);
/*Set directory in File object*/
        File f1 = new File(path1);

/*Check directory exists or not*/
        if (f1.exists()) {
/*Get file/directory list*/
            File[] files = f1.listFiles();
            // listFiles returns null when the path is not a readable directory; an empty array
            // lets the loop below run zero times.
            if (files == null) files = new File[0];
            Log.e("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.e("Files", "FileName:" + files[i].getName());
                filePathList.add(files[i]);
                files_name.add(JcAudio.createFromFilePath(files[i].getName(), files[i].getAbsolutePath()));
            }
        }

        CreationAdapter mCreationAdapter = new CreationAdapter(this, files_name, filePathList);
        mAlbumList.setAdapter(mCreationAdapter);

    }

    public final void loadAds() {
        bannerContainer = findViewById(R.id.banner_container);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.admobAppId);
        AdView adView = new AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adView.setAdUnitId(MoreAppActivity.admobBannerId);
        adView.loadAd(new AdRequest.Builder().build());

        // Only constructed here, neither loaded nor added to a container; it is handed to
        // AlbumBannerAdCallback together with the AdMob view.
        final com.facebook.ads.AdView FBbanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AlbumBannerAdCallback(this, adView, FBbanner));


        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(MoreAppActivity.admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new AlbumAdCloseAction(this));

        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AlbumInterstitialListener(this));

    }

    /**
     * Static accessors that take the activity explicitly; both return null until loadAds has
     * assigned the fields.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(AlbumActivity c) {
        return c.admobInterstitial;
    }

    public static InterstitialAd getInterstitialAd(AlbumActivity c) {
        return c.interstitialAd;
    }

}
