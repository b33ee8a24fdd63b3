/*
 * Plays a list of tones and lets the user save the current one as the phone ringtone, notification
 * sound, alarm, contact tone or plain download. The launching intent's "pos" and "status" extras
 * pick the track index and the source: status 1 builds the playlist from the static
 * RingtoneMainActivity.ringtoneList, and status 2 from files already in the download folder. Each
 * save button sets ringtoneType and ringtoneFile. If the file is already on disk it calls
 * setAsRingtone at once; otherwise it enqueues a DownloadManager request whose completion
 * broadcast goes to downloadReceiver. setAsRingtone reads ringtoneType, ringtoneFile and
 * ringtoneTitle, so those fields must be set before it runs, and the contact case ends in
 * onActivityResult through contactToneUri.
 */
package com.braronor.setcallertune.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.MobileAds;

import app.ui.listener.PlayingScreenDownloadReceiver;

import java.io.File;
import java.util.ArrayList;

import pink.movies.setcallertune.R;

public class PlayingScreenActivity extends AppCompatActivity implements JcPlayerManagerListener
                ,View.OnClickListener {
    /**
     * Receives the banner ad view that initPlayerFromIntent adds for every launch status.
     */
    public LinearLayout bannerContainer;
    /**
     * All six buttons share this activity as click listener, and onClick tells them apart by view
     * id.
     */
    public com.github.clans.fab.FloatingActionButton ringButton, notificationButton, alarmButton, contactButton, callerButton, downloadButton;
    public FloatingActionMenu optionsMenu;


    public JcPlayerView jcPlayerView;
    /**
     * Filled only for status 1 launches; position indexes into it in onClick, while status 2
     * builds its own list in loadLocalFiles.
     */
    public ArrayList<JcAudio> audioList = new ArrayList<>();

    /**
     * Target path under the download folder, set by each save option in onClick and read by
     * setAsRingtone for the media store row.
     */
    public File ringtoneFile;
    /**
     * 0 is download only, 1 ringtone, 2 notification, 3 alarm and 4 contact tone; onClick sets it
     * and setAsRingtone branches on it.
     */
    public int ringtoneType;
    /**
     * Track index from the "pos" extra, or 0 when the extra is absent.
     */
    public int position;

    public DownloadManager downloadManager;
    /**
     * Built with this activity and registered in downloadRingtone for the download-complete
     * broadcast.
     */
    public BroadcastReceiver downloadReceiver = new PlayingScreenDownloadReceiver(this);
    /**
     * Set only by downloadRingtone to the file name it enqueued; setAsRingtone stores it as the
     * media TITLE.
     */
    public String ringtoneTitle;
    public String name;
    /**
     * Media store URI kept by setAsRingtone for type 4, because the contact pick result arrives
     * later in onActivityResult.
     */
    public Uri contactToneUri;

    /**
     * The player callbacks required by JcPlayerManagerListener are all empty, so no play state or
     * player error changes this screen.
     */
    @Override
    public void onPreparedAudio(JcStatus status) {

    }

    @Override
    public void onJcpError(Throwable error) {

    }

    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onPaused(JcStatus status) {

    }

    @Override
    public void onContinueAudio(JcStatus status) {

    }

    @Override
    public void onPlaying(JcStatus status) {

    }

    @Override
    public void onStopped(JcStatus status) {

    }

    /**
     * After the default back handling finishes the activity, kill() stops the player.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        jcPlayerView.kill();
    }

    /**
     * Each save option runs the same steps: record the type, open the write-settings screen on
     * Android 6.0+ when access is missing, build the file name from the track title, then either
     * set the existing file at once or start a download. Caller opens SetCardActivity, and
     * download only saves the file.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.ring:
                // Type 1 makes setAsRingtone set the system default ringtone.
                ringtoneType = 1;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // requestWriteSettingsPermission only opens the settings screen, and the steps
                    // below still run in this same call.
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettingsPermission();
                    }
                }

                String ringUrl = audioList.get(position).getPath();
                // The \W+ pattern removes every non-word character, spaces included, so the title
                // "My Tune (1)" becomes "MyTune1.mp3". The same name serves both the exists check
                // and the download.
                String ringName = audioList.get(position).getTitle().replaceAll("\\W+", "") + ".mp3";


                // This is the same location that setDestinationInExternalPublicDir writes to: the
                // external storage root, then the ringtone_download_folder string, then the file
                // name.
                ringtoneFile = new File(Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.ringtone_download_folder) + "/" + ringName);
                // An existing file skips the network. Otherwise the download finishes
                // asynchronously, and what follows it is up to downloadReceiver.
                if (ringtoneFile.exists()) {
                    setAsRingtone();
                } else {
                    downloadRingtone(ringUrl,ringName);

                    Toast.makeText(this,"Downloaded Please wait... ",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.notification:
                ringtoneType = 2; // type 2 sets the downloaded file as notification sound

                // From Android 6.0 on, writing system settings needs the user's permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettingsPermission();
                    }
                }

                String notificationUrl = audioList.get(position).getPath();
                String notificationName = audioList.get(position).getTitle().replaceAll("\\W+", "") + ".mp3";


                ringtoneFile = new File(Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.ringtone_download_folder) + "/" + notificationName);
                if (ringtoneFile.exists()) {
                    setAsRingtone();
                } else {
                    downloadRingtone(notificationUrl,notificationName);

                    Toast.makeText(this,"Downloaded Please wait... ",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.alarm:
                // Type 3 makes setAsRingtone set the default alarm sound.
                ringtoneType = 3;


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettingsPermission();
                    }
                }

                String alarmUrl = audioList.get(position).getPath();
                String alarmName = audioList.get(position).getTitle().replaceAll("\\W+", "") + ".mp3";


                ringtoneFile = new File(Environment.getExternalStorageDirectory()+"/"+getResources().getString(R.string.ringtone_download_folder) + "/" + alarmName);
                if (ringtoneFile.exists()) {
                    setAsRingtone();
                } else {
                    downloadRingtone(alarmUrl,alarmName);

                    Toast.makeText(this,"Downloaded Please wait... ",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.contact:
                // Type 4 makes setAsRingtone open a contact picker instead of changing a system
                // default.
                ringtoneType = 4;



                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettingsPermission();
                    }
                    // Contact tones also need WRITE_CONTACTS, because onActivityResult writes
                    // CUSTOM_RINGTONE into the picked contact's row.
                    if (checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, 4);
                    }
                }

                String contactUrl = audioList.get(position).getPath();
                String contactName = audioList.get(position).getTitle().replaceAll("\\W+", "") + ".mp3";

                ringtoneFile = new File(Environment.getExternalStorageDirectory() + "/"+getResources().getString(R.string.ringtone_download_folder) + "/" + contactName);
                if (ringtoneFile.exists()) {
                    setAsRingtone();
                } else {
                    downloadRingtone(contactUrl,contactName);

                    Toast.makeText(this,"Downloaded Please wait... ",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.caller:
                // Stops playback before the card screen opens.
                jcPlayerView.kill();
                Intent intent = new Intent(this, SetCardActivity.class);
                startActivity(intent);
                break;

            case R.id.download:
                // Type 0 has no setting step: an existing file only gets a toast, and a missing
                // one is only downloaded.
                ringtoneType = 0;

                String downloadUrl = audioList.get(position).getPath();
                String downloadName = audioList.get(position).getTitle().replaceAll("\\W+", "") + ".mp3";

                // The path follows the same rule as the other options, so a file saved here is
                // found later by ring, notification, alarm or contact.
                ringtoneFile = new File(Environment.getExternalStorageDirectory() + "/"+getResources().getString(R.string.ringtone_download_folder) + "/" + downloadName);
                if (ringtoneFile.exists()) {
                    Toast.makeText(this,"Already Download ! ",Toast.LENGTH_SHORT).show();
                } else {
                    downloadRingtone(downloadUrl,downloadName);

                    Toast.makeText(this,"Downloaded Please wait... ",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The views must be bound before initPlayerFromIntent runs, since it uses jcPlayerView and
     * optionsMenu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_screen);

        jcPlayerView = findViewById(R.id.jcplayer);
        ringButton = findViewById(R.id.ring);
        notificationButton = findViewById(R.id.notification);
        alarmButton = findViewById(R.id.alarm);
        contactButton = findViewById(R.id.contact);
        callerButton = findViewById(R.id.caller);
        downloadButton = findViewById(R.id.download);
        optionsMenu = findViewById(R.id.menu);

        ringButton.setOnClickListener(this);
        notificationButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        callerButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        initPlayerFromIntent();
    }

    /**
     * Status 1 copies titles and URLs from RingtoneMainActivity.ringtoneList into audioList and
     * plays the entry at position. Status 2 hides the save options and plays the local files. Any
     * other value, including a missing extra, loads no playlist. The ad SDKs and the banner are
     * set up in every case.
     */
    public final void initPlayerFromIntent()
    {
        Intent intent = getIntent();
        //get data via the key
        position = intent.getIntExtra("pos",0);

        // Defaults to 0 when the extra is absent, which matches neither branch below.
        int status= intent.getIntExtra("status",0);
        if(status==1){

            // An empty shared list leaves nothing to play or save, so the options are hidden.
            if(RingtoneMainActivity.ringtoneList.size()!=0) {
                try {
                    for (int i = 0; i < RingtoneMainActivity.ringtoneList.size(); i++) {
                        String title = RingtoneMainActivity.ringtoneList.get(i).getTitle();
                        String audioUrl = RingtoneMainActivity.ringtoneList.get(i).getUrl();
                        audioList.add(JcAudio.createFromURL(title, audioUrl));
                    }
                    jcPlayerView.initPlaylist(audioList,this);
                    // A position past the end throws IndexOutOfBoundsException, which the catch
                    // below turns into a hidden options menu.
                    jcPlayerView.playAudio(audioList.get(position));
                } catch (Exception e) {
                    optionsMenu.setVisibility(View.GONE);
                }
            }else {
                optionsMenu.setVisibility(View.GONE);
            }
        }else if(status==2){
            // Local files are already saved, so the save options are hidden.
            optionsMenu.setVisibility(View.GONE);
            loadLocalFiles();
        }

        // The banner is added whatever the status, after the playlist work.
        bannerContainer = findViewById(R.id.banner_container);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.admobAppId);
        AdView adView = new AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_90);
        adView.loadAd();
        bannerContainer.addView(adView);
    }

    /**
     * Records the name in ringtoneTitle and registers downloadReceiver for
     * ACTION_DOWNLOAD_COMPLETE. It then enqueues a request that saves the URL as ringtoneName in
     * the public ringtone_download_folder. Any failure, such as a URL scheme the request rejects,
     * is only logged.
     */
    public void downloadRingtone(String downloadUrl, String ringtoneName) {
        try {
            Uri downloadRingUri = Uri.parse(downloadUrl);
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(downloadRingUri);
            request.setTitle(ringtoneName);                      //Setting the title of the download
            ringtoneTitle=ringtoneName;
            // Lets the media scanner index the finished file.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setDestinationInExternalPublicDir(getResources().getString(R.string.ringtone_download_folder), //the path of the folder where we need to download the file
                    ringtoneName);   //the name of the file we are download
            // Registered before enqueue, so a download that completes quickly still reaches the
            // receiver.
            registerReceiver(downloadReceiver
                    , new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            downloadManager.enqueue(request);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The "package:" data URI points the system modify-settings screen at this app. The method
     * returns at once, and the user's choice is not observed here.
     */
    public void requestWriteSettingsPermission() {
        Toast.makeText(this, "Enable : Allow modify system setting", Toast.LENGTH_SHORT).show();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Deletes any media store row for ringtoneFile, then inserts a new one flagged by ringtoneType
     * and applies the new URI. Types 1 to 3 become the default ringtone, notification or alarm,
     * and type 4 saves the URI and opens a contact picker. Type 0 or any other value only inserts
     * the row and still shows "Set Successfully".
     */
    public void setAsRingtone() {

        ContentValues valuesLocal = new ContentValues();
        valuesLocal.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        valuesLocal.put(MediaStore.MediaColumns.TITLE, ringtoneTitle);
        // The wildcard MIME type is stored as given, with no check of the file's real format.
        valuesLocal.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        valuesLocal.put(MediaStore.Audio.Media.ARTIST, "Ringtone");
        Log.e("Clickkk", "" + ringtoneType);
        if (ringtoneType == 1) // type 1: ringtone
        {
            valuesLocal.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        } else if (ringtoneType == 2)// type 2: notification sound
        {
            valuesLocal.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        } else if (ringtoneType == 3)// type 3: alarm sound
        {
            valuesLocal.put(MediaStore.Audio.Media.IS_ALARM, true);
        } else if (ringtoneType == 4)// type 4: contact ringtone, set on the contact the user picks
        {
            // Type 4 is flagged only as music, since the tone is applied to one contact in
            // onActivityResult rather than as a system default.
            valuesLocal.put(MediaStore.Audio.Media.IS_MUSIC, true);
        }
        // getContentUriForPath picks the internal or external audio table from the file path's
        // prefix.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()); // Create the media file path

        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{ringtoneFile.getAbsolutePath()}); // Remove any existing media store entry for this path

        // Register the file in the media store
        Uri newUri = getContentResolver().insert(uri, valuesLocal);
        Log.e("uri", ringtoneFile.getAbsolutePath());
        try {
            if (ringtoneType == 1) {
                // setActualDefaultRingtoneUri writes system settings, so without write-settings
                // access it throws and the catch shows "Not Set".
                RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_RINGTONE,
                        newUri);
            } else if (ringtoneType == 2) {
                RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_NOTIFICATION,
                        newUri);
            } else if (ringtoneType == 3) {
                RingtoneManager.setActualDefaultRingtoneUri(
                        this,
                        RingtoneManager.TYPE_ALARM,
                        newUri);
            } else if (ringtoneType == 4) {
                // Kept in a field because the picker result arrives in a separate callback.
                contactToneUri = newUri;
                // Request code 4 is the value onActivityResult checks for.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 4);
                // Returns early, so the success toast appears only after the contact update in
                // onActivityResult.
                return;
            }
            Toast.makeText(this, "Set Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Not Set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For request code 4 with a picked contact, writes contactToneUri as CUSTOM_RINGTONE on the
     * contact URI returned by the picker. A cancelled pick or null data does nothing. A failed
     * update, or a null contactToneUri left by a failed media store insert, ends in the catch and
     * shows "Not Set".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            ContentValues values = new ContentValues();
            try {
                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, contactToneUri.toString());
                getContentResolver().update(data.getData(), values, null, null);
                Toast.makeText(this, "Set Successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Not Set", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /*** playlist player will be loaded from local devices*/
    public void loadLocalFiles() {
        // Each entry in the download folder becomes a track named after its file name, and a
        // missing folder gives an empty playlist.
        ArrayList<JcAudio> mediaList = new ArrayList<>();

        String path = Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.ringtone_download_folder);
        Log.e("Files", "Path: " + path);
        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a readable directory, and that case is
            // treated as an empty folder.
            if (files == null) files = new File[0];
            Log.e("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.e("Files", "FileName:" + files[i].getName());

                // No filter by type is applied: every entry in the folder is added to the
                // playlist.
                mediaList.add(JcAudio.createFromFilePath(files[i].getName(), files[i].getPath()));
            }
        }

        jcPlayerView.initPlaylist(mediaList,this);
        // An out-of-range position leaves the playlist loaded without starting playback.
        if (position < mediaList.size()) {
            jcPlayerView.playAudio(mediaList.get(position));
        }

    }

}
