/*
 * Robolectric tests of RingtoneMainActivity against served category and ringtone data. They check
 * the category and ringtone lists it shows, the border that marks the chosen category, and
 * filtering on a category tap. They check that a ringtone tap, or either ad-close callback, starts
 * the player at the chosen row, how bad numeric fields cut the lists short, and the logging of a
 * refused request. Most tests start from loaded(), which waits for the asynchronous loading to
 * finish before asserting.
 */
package com.braronor.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.RingtoneAdCloseAction;
import app.ui.listener.RingtoneInterstitialListener;

import com.braronor.setcallertune.ui.MoreAppActivity;
import com.braronor.setcallertune.ui.PlayingScreenActivity;
import com.braronor.setcallertune.ui.RingtoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import pink.movies.setcallertune.R;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest extends AppServerBase {

    public RingtoneMainActivity loaded() throws Exception {
        // The key is a static field, so it outlives a single activity; every loaded() call sets it
        // again, because failedCategoryRequestIsLogged puts a different key there.
        MoreAppActivity.apiKey = "sample-key-1";
        RingtoneMainActivity activity = Robolectric.buildActivity(RingtoneMainActivity.class).setup().get();
        // The lists arrive asynchronously, so the test waits until the ringtone adapter exists.
        // Only then are the rows there to read.
        idleUntil(() -> activity.ringtoneRecycler.getAdapter() != null);
        // Runs work still posted to the main thread after the adapter appears, such as closing the
        // loading dialog, so assertions see the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, not the whole adapter. An
     * empty recycler gives an empty list.
     */
    public static List<String> texts(RecyclerView recycler, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Gives the drawable resource the row's ll_back background was made from. The white dotted
     * circle marks the chosen category, and the plain dotted circle marks the others.
     */
    public static int border(RecyclerView categories, int i) {
        return shadowOf(categories.getChildAt(i).findViewById(R.id.ll_back).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsCategoriesAndFirstCategorysRingtones() throws Exception {
        RingtoneMainActivity activity = loaded();
        assertEquals(List.of("Classic", "Funny"), texts(activity.categoryRecycler, R.id.txt_cate));
        // With nothing tapped, the first category ("Classic") is the chosen one, and only its two
        // ringtones are listed.
        assertEquals(R.drawable.border_dotted_circle_white, border(activity.categoryRecycler, 0));
        assertEquals(R.drawable.border_dotted_circle, border(activity.categoryRecycler, 1));
        assertEquals(List.of("Old Phone", "Soft Bell"), texts(activity.ringtoneRecycler, R.id.text_mediaTitle));
        assertEquals(false, activity.loadingDialog.isShowing());
    }

    @Test
    public void categoryTapMovesBorderAndFilters() throws Exception {
        RingtoneMainActivity activity = loaded();
        // Taps the second row's ll_cat view. The highlight must then move from row 0 to row 1, and
        // the ringtone list must narrow to that category's single item.
        activity.categoryRecycler.getChildAt(1).findViewById(R.id.ll_cat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.border_dotted_circle, border(activity.categoryRecycler, 0));
        assertEquals(R.drawable.border_dotted_circle_white, border(activity.categoryRecycler, 1));
        assertEquals(List.of("Duck Call"), texts(activity.ringtoneRecycler, R.id.text_mediaTitle));
    }

    @Test
    public void ringtoneTapOpensPlayerAtItEvenOnTheThirdOpen() throws Exception {
        RingtoneMainActivity activity = loaded();
        // The counter is static and may hold a count from an earlier test, so it is reset to make
        // the three taps start from a known count.
        RingtoneMainActivity.adCounter = 0;
        for (int open = 1; open <= 3; open++) {
            View row = activity.ringtoneRecycler.getChildAt(1);
            // Each tap queues one started intent, which the next line pops. Even the third tap
            // must open the player directly, with pos 1 for the tapped row and status 1.
            row.findViewById(R.id.inflate_allsong_row).performClick();
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayingScreenActivity.class.getName(), player.getComponent().getClassName());
            assertEquals(1, player.getIntExtra("pos", -1));
            assertEquals(1, player.getIntExtra("status", -1));
        }
    }

    @Test
    public void afterAnAdClosesPlayerOpensAtTheChosenRingtone() throws Exception {
        RingtoneMainActivity activity = loaded();
        // Sets the row the ad-close paths open. Here it is 1, so both started intents must carry
        // pos 1.
        activity.ringtonePosition = 1;
        // Both close paths are called directly, the AdMob close action and then the Audience
        // Network dismissal. That is why the loop below pops two intents.
        new RingtoneAdCloseAction(activity).onAdClosed();
        new RingtoneInterstitialListener(activity).onInterstitialDismissed(activity.fbInterstitialAd);
        for (int twice = 0; twice < 2; twice++) {
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayingScreenActivity.class.getName(), player.getComponent().getClassName());
            assertEquals(1, player.getIntExtra("pos", -1));
            assertEquals(1, player.getIntExtra("status", -1));
        }
    }

    @Test
    public void nonNumericFieldStopsParsingAndKeepsWhatCameBefore() throws Exception {
        // Replaces the served data before the activity loads. The second category has an empty id,
        // and the second ringtone has an empty type.
        write("categories.json", "[{\"category_id\": \"10\", \"category_name\": \"Classic\", \"category_thumb_url\": \"{base}/files/thumb_classic.png\"},"
                + " {\"category_id\": \"\", \"category_name\": \"Bad\", \"category_thumb_url\": \"{base}/files/thumb_funny.png\"}]");
        write("ringtones.json", "[{\"ringtone_id\": \"1\", \"ringtone_category_id\": \"10\", \"ringtone_title\": \"Old Phone\", \"type\": \"1\", \"ringtone_url\": \"a\"},"
                + " {\"ringtone_id\": \"2\", \"ringtone_category_id\": \"10\", \"ringtone_title\": \"Soft Bell\", \"type\": \"\", \"ringtone_url\": \"b\"}]");
        RingtoneMainActivity activity = loaded();
        // Parsing stops at the first empty numeric field. "Classic" is kept and "Bad" is dropped;
        // "Old Phone" is kept and "Soft Bell" is dropped. The loading dialog must still close.
        assertEquals(List.of("Classic"), texts(activity.categoryRecycler, R.id.txt_cate));
        assertEquals(List.of("Old Phone"), texts(activity.ringtoneRecycler, R.id.text_mediaTitle));
        assertEquals(false, activity.loadingDialog.isShowing());
    }

    @Test
    public void failedCategoryRequestIsLogged() throws Exception {
        // The server refuses a key that does not match its data. The test waits until exactly one
        // entry appears under the failure log tag.
        MoreAppActivity.apiKey = "wrong-key";
        Robolectric.buildActivity(RingtoneMainActivity.class).setup();
        idleUntil(() -> ShadowLog.getLogsForTag("Fail Response123").size() == 1);
    }
}
