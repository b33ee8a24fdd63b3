/*
 * Robolectric tests of app launch and notifications. The launcher splash either starts
 * MoreAppActivity and finishes or, with no network, shows a dialog whose OK button finishes it. A
 * push message becomes notification 999. NotificationResources fields must match the generated
 * drawable ids.
 */
package com.braronor.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.notification.res.NotificationResources;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import pink.movies.setcallertune.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The manifest's launcher activity: the splash. */
    public static SplashActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void launcherOpensMoreAppsAndFinishes() throws Exception {
        SplashActivity splash = launch();
        // Idling exactly splashDelay runs the delayed runnable that onCreate posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        assertEquals(MoreAppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkSplashShowsDialogWhoseOkFinishes() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes isInternetAvailable return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.splashDelay));
        // No activity is started on this path; the dialog is the only result.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet not available, Cross check your internet connectivity and try again", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle runs any work the OK button posted before the test checks that the splash is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushMessageBecomesNotification999() {
        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects channel MyNotification, id 999, and the message's title and body copied
        // into the notification extras.
        service.onMessageReceived(new RemoteMessage("New tunes", "Ten new ringtones today"));
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("MyNotification", notification.getChannelId());
        assertEquals("New tunes", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten new ringtones today", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationResourcesMatchGeneratedIds() throws Exception {
        for (Field field : NotificationResources.class.getFields()) {
            // The field name is the failure message, so a mismatch names the resource. A name
            // missing from R.drawable throws NoSuchFieldException.
            assertEquals(field.getName(), field.getInt(null), R.drawable.class.getField(field.getName()).getInt(null));
        }
        // The count pins NotificationResources to exactly 14 public fields, so adding or removing
        // one means updating this number.
        assertEquals(14, NotificationResources.class.getFields().length);
    }
}
