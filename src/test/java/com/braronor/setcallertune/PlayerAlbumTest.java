/*
 * Robolectric tests of the ringtone player, the album of downloaded ringtones and the card
 * screens, run against the admin server. playerFromRingtoneList opens the player the way the
 * ringtone list does. The MediaStore only records writes, so tests read back the last insert, the
 * default-tone URIs and the toasts. These checks cover setting a tone as ringtone, notification,
 * alarm or contact tone, with and without the file already in the download folder. albumWith fills
 * that folder before opening AlbumActivity, whose rows open the player without its options menu.
 */
package com.braronor.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.ui.listener.AlbumAdCloseAction;
import app.ui.listener.AlbumBannerAdCallback;
import app.ui.listener.AlbumInterstitialListener;

import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.PlayingScreenActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;
import com.braronor.setcallertune.ui.SetCallertuneActivity;
import com.braronor.setcallertune.ui.SetCardActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import pink.movies.setcallertune.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerAlbumTest extends AppServerBase {

    /** No media provider here: the resolver records what the app writes to MediaStore. */
    @Before
    public void recordMediaStore() {
        ShadowContentResolver.registerProviderInternal("media", null);
    }

    /**
     * The download folder lives under external storage and is named by a string resource. mkdirs
     * runs on every call, so the folder exists whenever a test drops files into it.
     */
    public static File folder(Context context) {
        File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.ringtone_download_folder));
        folder.mkdirs();
        return folder;
    }

    /** Opens the player as the ringtone screen does when its second row is tapped. */
    public PlayingScreenActivity playerFromRingtoneList() throws Exception {
        // The base class resets apiKey, so it is set to the sample key before the ringtone list
        // loads.
        MoreAppActivity.apiKey = "sample-key-1";
        RingtoneMainActivity ringtones = Robolectric.buildActivity(RingtoneMainActivity.class).setup().get();
        // The click below on index 1 needs both rows to be present first.
        idleUntil(() -> ringtones.ringtoneRecycler.getChildCount() == 2);
        ringtones.ringtoneRecycler.getChildAt(1).performClick();
        Intent intent = shadowOf(ringtones).getNextStartedActivity();
        PlayingScreenActivity player = Robolectric.buildActivity(PlayingScreenActivity.class, intent).setup().get();
        // The options menu is opened so its buttons can be clicked, and the idle runs anything the
        // opening posted.
        player.optionsMenu.open(false);
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    public static ContentValues lastInsert(Context context) {
        // Throws if nothing has been inserted yet, so callers must follow at least one insert.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
        return inserts.get(inserts.size() - 1).getContentValues();
    }

    @Test
    public void playerPlaysChosenRingtoneAndBackStopsIt() throws Exception {
        // Registers the source URL with a 60000 ms duration and no preparation delay. Without
        // this, the shadow player has no media info for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/files/soft_bell.wav"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayingScreenActivity player = playerFromRingtoneList();
        // The player's first child shows the title of the tapped second ringtone.
        assertEquals("Soft Bell", ((TextView) player.jcPlayerView.getChildAt(0)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player.jcPlayerView.mediaPlayer).getState());
        player.onBackPressed();
        // Back releases the player, leaving the field null, and finishes the activity.
        assertNull(player.jcPlayerView.mediaPlayer);
        assertTrue(player.isFinishing());
    }

    @Test
    public void presentFileIsSetAsDefaultOfEachKind() throws Exception {
        PlayingScreenActivity player = playerFromRingtoneList();
        // With SoftBell.mp3 already present, every action works on the local file. No download is
        // requested, as the last assertion checks.
        new File(folder(player), "SoftBell.mp3").createNewFile();
        int[] buttons = {R.id.ring, R.id.notification, R.id.alarm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        for (int i = 0; i < buttons.length; i++) {
            player.findViewById(buttons[i]).performClick();
            ContentValues values = lastInsert(player);
            assertTrue(values.getAsBoolean(flags[i]));
            // Inserts get consecutive ids, so ringtone, notification and alarm expect 1, 2 and 3
            // here, and the contact insert later is 4.
            assertEquals(String.valueOf(i + 1), RingtoneManager.getActualDefaultRingtoneUri(player, types[i]).getLastPathSegment());
            assertEquals("Set Successfully", ShadowToast.getTextOfLatestToast());
        }
        // The contact button first inserts the file, flagged as music with its absolute path, then
        // asks the user to pick a contact.
        player.findViewById(R.id.contact).performClick();
        assertTrue(lastInsert(player).getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));
        assertEquals(new File(folder(player), "SoftBell.mp3").getAbsolutePath(), lastInsert(player).getAsString(MediaStore.MediaColumns.DATA));
        Intent pick = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // Returning contact 7 from the picker makes the app update that contact's custom ringtone
        // to the inserted audio's URI, id 4.
        shadowOf(player).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        ShadowContentResolver.UpdateStatement update = shadowOf(player.getContentResolver()).getUpdateStatements().get(0);
        assertEquals(contact, update.getUri());
        assertEquals("4", Uri.parse(update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE)).getLastPathSegment());
        assertEquals("Set Successfully", ShadowToast.getTextOfLatestToast());
        // Zero download requests confirm the present file was used throughout.
        assertEquals(0, shadowOf((DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void missingFileIsDownloadedThenSetWhenDownloadCompletes() throws Exception {
        PlayingScreenActivity player = playerFromRingtoneList();
        // Denying the write-settings app op leaves the app without that permission, so it opens
        // the system screen for granting it.
        shadowOf(player.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), player.getPackageName(), AppOpsManager.MODE_ERRORED);
        player.findViewById(R.id.notification).performClick();
        // The toast text, including its trailing space, must match exactly.
        assertEquals("Downloaded Please wait... ", ShadowToast.getTextOfLatestToast());
        Intent permission = shadowOf(player).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, permission.getAction());
        assertEquals("package:pink.movies.setcallertune", permission.getDataString());
        DownloadManager downloads = (DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(server.url() + "/files/soft_bell.wav", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // Nothing is inserted before the download finishes.
        assertEquals(0, shadowOf(player.getContentResolver()).getInsertStatements().size());

        // The completion broadcast triggers the waiting set, and the idle delivers it.
        player.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastInsert(player).getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
        // The stored title is the local name SoftBell.mp3, not the served soft_bell.wav. The
        // default notification gets id 1 because this is the test's first insert.
        assertEquals("SoftBell.mp3", lastInsert(player).getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals("1", RingtoneManager.getActualDefaultRingtoneUri(player, RingtoneManager.TYPE_NOTIFICATION).getLastPathSegment());
    }

    @Test
    public void downloadSaysAlreadyDownloadedWhenPresentAndCallerOpensCards() throws Exception {
        PlayingScreenActivity player = playerFromRingtoneList();
        new File(folder(player), "SoftBell.mp3").createNewFile();
        player.findViewById(R.id.download).performClick();
        // With the file present, the download button only shows this toast.
        assertEquals("Already Download ! ", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.caller).performClick();
        assertEquals(SetCardActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void albumListsFilesAndTapOpensThemInPlayer() throws Exception {
        // The album lists the files in the download folder. The tapped row's position travels in
        // the intent together with status 2.
        AlbumActivity album = albumWith("One.mp3", "Two.mp3");
        assertEquals(2, album.mAlbumList.getAdapter().getCount());
        View row = album.mAlbumList.getAdapter().getView(1, null, album.mAlbumList);
        String name = ((TextView) row.findViewById(R.id.myring_list_name)).getText().toString();
        row.findViewById(R.id.ll_item).performClick();
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertEquals(2, intent.getIntExtra("status", -1));

        PlayingScreenActivity player = Robolectric.buildActivity(PlayingScreenActivity.class, intent).setup().get();
        // A player built from that intent shows the same name as the tapped row and hides its
        // options menu.
        assertEquals(name, ((TextView) player.jcPlayerView.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, player.optionsMenu.getVisibility());

        AlbumBannerAdCallback banner = new AlbumBannerAdCallback(album, new AdView(album),
                new com.facebook.ads.AdView(album, "b", com.facebook.ads.AdSize.BANNER_HEIGHT_50));
        // The test expects two views in bannerContainer after two rounds of a failed AdMob load
        // followed by a successful one.
        for (int twice = 0; twice < 2; twice++) {
            banner.onAdFailedToLoad(3);
            banner.onAdLoaded();
        }
        assertEquals(2, album.bannerContainer.getChildCount());

        // Both ad-dismissal callbacks reopen the player for the last tapped row, so each of the
        // two started intents carries pos 1 and status 2.
        new AlbumAdCloseAction(album).onAdClosed();
        new AlbumInterstitialListener(album).onInterstitialDismissed(album.interstitialAd);
        for (int twice = 0; twice < 2; twice++) {
            Intent afterAd = shadowOf(album).getNextStartedActivity();
            assertEquals(1, afterAd.getIntExtra("pos", -1));
            assertEquals(2, afterAd.getIntExtra("status", -1));
        }
    }

    @Test
    public void albumDeleteRemovesFileOrSaysNotDeleted() throws Exception {
        AlbumActivity album = albumWith("One.mp3");
        // A non-empty folder named Stuck sits beside One.mp3. File.delete fails on a non-empty
        // directory, which drives the Not Deleted path.
        File stuck = new File(folder(album), "Stuck");
        new File(stuck, "inside.mp3").getParentFile().mkdirs();
        new File(stuck, "inside.mp3").createNewFile();
        album.loadRingtoneFiles();
        // The reload lists both entries in no fixed order, so one is the index of One.mp3 and 1 -
        // one is the Stuck row.
        int one = ((TextView) album.mAlbumList.getAdapter().getView(0, null, album.mAlbumList).findViewById(R.id.myring_list_name)).getText().toString().equals("One.mp3") ? 0 : 1;

        album.mAlbumList.getAdapter().getView(1 - one, null, album.mAlbumList).findViewById(R.id.delete).performClick();
        assertEquals("Not Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(stuck.exists());

        // Deleting One.mp3 removes both the file and its row, leaving one entry. It also
        // broadcasts a media-scanner request for the deleted file's URI.
        album.mAlbumList.getAdapter().getView(one, null, album.mAlbumList).findViewById(R.id.delete).performClick();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(folder(album), "One.mp3").exists());
        assertEquals(1, album.mAlbumList.getAdapter().getCount());
        Intent scan = shadowOf(album.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(new File(folder(album), "One.mp3")), scan.getData());
    }

    @Test
    public void localPlayerOpensWhenFolderIsNoFolderOrHasFewerFiles() throws Exception {
        // Asks the player for position 1 in local mode without going through the album.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayingScreenActivity.class).putExtra("pos", 1).putExtra("status", 2);
        File folder = folder(RuntimeEnvironment.getApplication());
        // The folder is replaced by a plain file, so no list can be read and no media player is
        // created.
        folder.delete();
        folder.createNewFile();
        assertNull(Robolectric.buildActivity(PlayingScreenActivity.class, intent).setup().get().jcPlayerView.mediaPlayer);
        // The folder is restored with a single file, so position 1 lies past its end and again
        // nothing plays.
        folder.delete();
        new File(folder(RuntimeEnvironment.getApplication()), "One.mp3").createNewFile();
        assertNull(Robolectric.buildActivity(PlayingScreenActivity.class, intent).setup().get().jcPlayerView.mediaPlayer);
    }

    /**
     * Creates each named file, empty, in the download folder, then opens the album and idles so
     * any posted list work runs.
     */
    public AlbumActivity albumWith(String... names) throws Exception {
        for (String name : names) {
            new File(folder(RuntimeEnvironment.getApplication()), name).createNewFile();
        }
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return album;
    }

    @Test
    public void cardsOpenCallerTuneScreenAndBackButtonsFinish() {
        SetCardActivity cards = Robolectric.buildActivity(SetCardActivity.class).setup().get();
        // Each of the eight card images opens SetCallertuneActivity, and each check consumes one
        // started intent.
        for (int id : new int[]{R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8}) {
            cards.findViewById(id).performClick();
            assertEquals(SetCallertuneActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        }
        // The back image finishes the card screen, and the caller tune screen's back image
        // finishes that screen too.
        cards.findViewById(R.id.imgback).performClick();
        assertTrue(cards.isFinishing());
        SetCallertuneActivity tune = Robolectric.buildActivity(SetCallertuneActivity.class).setup().get();
        tune.findViewById(R.id.imgback).performClick();
        assertTrue(tune.isFinishing());
    }
}
