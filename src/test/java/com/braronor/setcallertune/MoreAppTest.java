/*
 * Robolectric tests of MoreAppActivity against the admin server. They cover the apps grid filled
 * from apps.json, the list stopping at a bad entry, a failed request, the no-network path,
 * navigation to StartActivity after a tap or a closed ad, and the exit dialog with its native ad,
 * rate and exit buttons. loaded builds the activity and waits for a given number of grid rows with
 * the loading dialog gone; name reads a row's title.
 */
package com.braronor.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.MoreAppInterstitialListener;
import app.ui.listener.MoreAppNativeAdListener;
import app.ui.listener.MoreAppNavigationCallback;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import pink.movies.setcallertune.R;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest extends AppServerBase {

    public MoreAppActivity loaded(int apps) throws Exception {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // Both conditions must hold, so a matching row count while the dialog is still up keeps
        // waiting. A count that never matches fails after idleUntil's limit.
        idleUntil(() -> activity.appsGrid.getChildCount() == apps && !activity.loadingDialog.isShowing());
        return activity;
    }

    public static String name(MoreAppActivity activity, int i) {
        return ((TextView) activity.appsGrid.getChildAt(i).findViewById(R.id.txtname)).getText().toString();
    }

    @Test
    public void gridShowsAppsFromServerAndLogoOpensLink() throws Exception {
        MoreAppActivity activity = loaded(2);
        // apiKey, reset in the base class, and the ad ids are filled from the server's data during
        // loading.
        assertEquals("sample-key-1", MoreAppActivity.apiKey);
        assertEquals("sample-fb-native", MoreAppActivity.facebookNativeId);
        assertEquals("Sample Radio", name(activity, 0));
        assertEquals("Sample Notes", name(activity, 1));
        ImageView logo = activity.appsGrid.getChildAt(1).findViewById(R.id.imglogo);
        // Logos load asynchronously, so the click waits for the drawable. The expected URL is the
        // second app's link.
        idleUntil(() -> logo.getDrawable() != null);
        logo.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/apps/notes", link.getDataString());
    }

    @Test
    public void badEntryKeepsTheAppsBeforeIt() throws Exception {
        // The second entry has no app_link. Only the entry before it appears, and no native ad is
        // created.
        write("apps.json", "[{\"app_id\": \"1\", \"app_name\": \"First\", \"app_logo_url\": \"{base}/files/logo_radio.png\", \"app_link\": \"x\"},"
                + " {\"app_id\": \"2\", \"app_name\": \"No link\", \"app_logo_url\": \"{base}/files/logo_notes.png\"}]");
        MoreAppActivity activity = loaded(1);
        assertEquals("First", name(activity, 0));
        assertEquals(null, activity.nativeAd);

        // A non-numeric app_id likewise stops the list after the first entry. The rewritten file
        // is served to the newly built activity.
        write("apps.json", "[{\"app_id\": \"1\", \"app_name\": \"First\", \"app_logo_url\": \"{base}/files/logo_radio.png\", \"app_link\": \"x\"},"
                + " {\"app_id\": \"two\", \"app_name\": \"Bad id\", \"app_logo_url\": \"{base}/files/logo_notes.png\", \"app_link\": \"y\"}]");
        assertEquals("First", name(loaded(1), 0));
    }

    @Test
    public void failedRequestIsLogged() throws Exception {
        // The server's key becomes other-key while the activity holds stale-key. The test expects
        // exactly one logged failure, no apps, and the loading dialog still showing.
        write("database.json", "{\"SetCallerTune\": {\"apikey\": \"other-key\"}}");
        MoreAppActivity.apiKey = "stale-key";
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        idleUntil(() -> ShadowLog.getLogsForTag("Volley Fail : ").size() == 1);
        assertEquals(0, activity.appList.size());
        assertTrue(activity.loadingDialog.isShowing());
    }

    @Test
    public void withoutNetworkOpensWirelessSettingsAndInfoDialogWhoseOkFinishes() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // No idling is needed: with no network, setup itself opens wireless settings and leaves
        // the loading dialog hidden.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.loadingDialog.isShowing());
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info", shadowOf(info).getTitle().toString());
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapToStartOpensStartScreen() throws Exception {
        MoreAppActivity activity = loaded(2);
        activity.findViewById(R.id.tap_to_start).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterAnAdClosesStartScreenOpens() throws Exception {
        MoreAppActivity activity = loaded(2);
        // Both the AdMob close callback and the Facebook dismiss callback start StartActivity.
        // Each getNextStartedActivity call consumes one started intent.
        new MoreAppNavigationCallback(activity).onAdClosed();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        new MoreAppInterstitialListener(activity).onInterstitialDismissed(activity.interstitialAd);
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsExitDialogWithRateExitAndNativeAd() throws Exception {
        MoreAppActivity activity = loaded(2);
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());

        // A native ad other than activity.nativeAd adds nothing, and the container may not exist
        // yet. The activity's own ad adds exactly one layout.
        new MoreAppNativeAdListener(activity).onAdLoaded(new com.facebook.ads.NativeAd(activity, "other"));
        assertEquals(0, activity.nativeAdContainer == null ? 0 : activity.nativeAdContainer.getChildCount());
        new MoreAppNativeAdListener(activity).onAdLoaded(activity.nativeAd);
        assertEquals(1, activity.nativeAdContainer.getChildCount());

        activity.exitDialog.findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button opens the store page for the app package, the same URL
        // MoreAppRateListener builds.
        assertEquals("market://details?id=pink.movies.setcallertune", rate.getDataString());

        activity.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(activity.exitDialog.isShowing());
        // Exit both dismisses the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
