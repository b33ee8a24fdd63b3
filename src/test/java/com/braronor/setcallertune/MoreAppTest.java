package com.braronor.setcallertune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.braronor.setcallertune.ui.MoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppTest extends AppServerBase {

    @Test
    public void fillsGridFromServer() throws Exception {
        MoreAppActivity a = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        idleUntil(() -> a.appsGrid.getChildCount() == 2);
        assertEquals("Sample Radio", ((TextView) a.appsGrid.getChildAt(0).findViewById(pink.movies.setcallertune.R.id.txtname)).getText().toString());
        assertEquals("sample-key-1", MoreAppActivity.apiKey);
    }
}
