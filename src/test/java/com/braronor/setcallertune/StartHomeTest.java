/*
 * Robolectric tests of the start, home and info screens. Each test taps views or calls ad
 * callbacks directly, then reads the started intents back through next(), one per start. Routing
 * after an ad closes is driven by the startMode and lastAction fields. Each such test sets the
 * field, calls both close paths (an AdMob callback and an Audience Network listener), and expects
 * both to open the same target. Other tests check that banner callbacks leave exactly one banner
 * in their container when called twice, and that the native ad view fills the start screen.
 */
package com.braronor.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.ui.listener.HomeBannerAdCallback;
import app.ui.listener.HomeInterstitialListener;
import app.ui.listener.HomeNavigationCallback;
import app.ui.listener.InfoBannerAdCallback;
import app.ui.listener.StartAdCloseAction;
import app.ui.listener.StartInterstitialListener;
import app.ui.listener.StartNativeAdListener;

import com.braronor.setcallertune.ui.AlbumActivity;
import com.braronor.setcallertune.ui.HomeActivity;
import com.braronor.setcallertune.ui.InfoActivity;
import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;
import com.braronor.setcallertune.ui.StartActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pink.movies.setcallertune.R;

@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {

    public static String next(Activity activity) {
        // Pops the oldest started intent. If nothing was started, the intent is null, the next
        // line throws, and the test fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents give their activity class name. Intents without a component, such as
        // the privacy link, give their data string instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /** Both ad listeners opened the target, or neither opened anything. */
    public static void assertOpenedTwice(Activity activity, String target) {
        // One pop for each close path. With a null target, both pops must find nothing queued.
        for (int twice = 0; twice < 2; twice++) {
            if (target == null) {
                assertNull(shadowOf(activity).getNextStartedActivity());
            } else {
                assertEquals(target, next(activity));
            }
        }
    }

    @Test
    public void startOpensHomeAndPrivacyOpensPolicyPage() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(HomeActivity.class.getName(), next(activity));
        activity.findViewById(R.id.btn_privacy).performClick();
        // The privacy button starts an intent that carries the link from the privacy_policy_link
        // string resource as its data, with no component.
        assertEquals(activity.getString(R.string.privacy_policy_link), next(activity));
    }

    @Test
    public void afterAnAdClosesStartRoutesByMode() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Indexed by mode: 0 opens nothing, 1 opens HomeActivity, and 2 opens the privacy link.
        String[] targets = {null, HomeActivity.class.getName(), activity.getString(R.string.privacy_policy_link)};
        for (int mode = 0; mode <= 2; mode++) {
            activity.startMode = mode;
            // The callbacks are built and called by hand, so routing is tested without any ad
            // having loaded.
            new StartAdCloseAction(activity).onAdClosed();
            new StartInterstitialListener(activity).onInterstitialDismissed(activity.interstitialAd);
            assertOpenedTwice(activity, targets[mode]);
        }
    }

    @Test
    public void loadedNativeAdFillsStartScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Passes the activity's own native ad to onAdLoaded. The container must end up holding
        // exactly one inflated view that contains the call-to-action view.
        new StartNativeAdListener(activity).onAdLoaded(activity.nativeAd);
        assertEquals(1, activity.nativeAdContainer.getChildCount());
        assertNotNull(activity.nativeAdContainer.findViewById(R.id.native_ad_call_to_action));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each click starts one screen, which the next() call right after it pops, so the order of
        // clicks and checks must match.
        activity.findViewById(R.id.btn_howtoset).performClick();
        assertEquals(InfoActivity.class.getName(), next(activity));
        activity.findViewById(R.id.btn_settune).performClick();
        assertEquals(RingtoneMainActivity.class.getName(), next(activity));
        activity.findViewById(R.id.btn_album).performClick();
        assertEquals(AlbumActivity.class.getName(), next(activity));
        // The back icon opens MoreAppActivity and also finishes HomeActivity.
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(MoreAppActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeBackKeyReturnsToMoreApps() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(MoreAppActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeMakesChannelLogsTopicResultAndShowsBanner() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs startup work posted to the main thread before the channel and log are checked.
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = new AdView(activity);
        new HomeBannerAdCallback(activity, banner).onAdLoaded();
        // A second load with the same banner must not add it again. The container must hold that
        // banner once.
        new HomeBannerAdCallback(activity, banner).onAdLoaded();
        assertEquals(banner, activity.bannerContainer1.getChildAt(0));
        assertEquals(1, activity.bannerContainer1.getChildCount());
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("MyNotification"));
        // The first entry under this log tag must read "Fail".
        assertEquals("Fail", ShadowLog.getLogsForTag("Facebook logggg").get(0).msg);
    }

    @Test
    public void afterAnAdClosesHomeRoutesByLastAction() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Indexed by lastAction: 0 opens nothing, then InfoActivity, RingtoneMainActivity and
        // AlbumActivity. This is the same order as the how-to, set-tune and album buttons.
        String[] screens = {null, InfoActivity.class.getName(), RingtoneMainActivity.class.getName(), AlbumActivity.class.getName()};
        for (int action = 0; action <= 3; action++) {
            activity.lastAction = action;
            new HomeNavigationCallback(activity).onAdClosed();
            new HomeInterstitialListener(activity).onInterstitialDismissed(activity.interstitialAd);
            assertOpenedTwice(activity, screens[action]);
        }
    }

    @Test
    public void infoBackFinishesAndBannerFallsBack() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The callback gets an AdMob banner and an Audience Network banner. Each AdMob failure
        // must leave the Audience Network view as the single child.
        InfoBannerAdCallback callback = new InfoBannerAdCallback(activity, new AdView(activity),
                new com.facebook.ads.AdView(activity, "b", com.facebook.ads.AdSize.BANNER_HEIGHT_50));
        callback.onAdFailedToLoad(3);
        // A repeated failure must not stack the fallback banner.
        callback.onAdFailedToLoad(3);
        assertEquals(callback.fbAdView, activity.bannerContainer.getChildAt(0));
        assertEquals(1, activity.bannerContainer.getChildCount());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
