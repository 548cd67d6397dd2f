/*
 * Runs a blacklist round trip on the page opened with "data" 1003, signed in as 1302. The label of
 * tv_black_page serves as the state: the test reads it, clicks it, then checks the toast. The
 * second half opens a new page instance, so the listed state must come back from where the page
 * loads it.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.PersonalPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The older personal page puts him on the blacklist and takes him off again from a reopened page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageActivityTest {

    @Test
    public void pullToAndRemoveFromBlacklist() {
        CircleTestUser.signIn("1302", "顾北");
        TextView black = open().findViewById(R.id.tv_black_page);
        // The label fills in asynchronously. It must first read "加入黑名单", so 1003 has to start off
        // the list; the test takes him off again at the end, so a rerun starts the same way.
        Wait.until("the blacklist state", () -> "加入黑名单".equals(black.getText().toString()));
        black.performClick();
        Wait.until("on the blacklist", () -> "移除黑名单".equals(black.getText().toString()));
        assertEquals("成功拉入黑名单", ShadowToast.getTextOfLatestToast());

        // This is a separate activity, so "移除黑名单" can appear only if the first click's change was
        // stored, not just kept in the first screen's view.
        TextView fresh = open().findViewById(R.id.tv_black_page);
        Wait.until("listed on a reopened page", () -> "移除黑名单".equals(fresh.getText().toString()));
        // Runs the tasks still queued on the main looper, so the new page's loading work has
        // finished before the click.
        ShadowLooper.idleMainLooper();
        fresh.performClick();
        Wait.until("off the blacklist", () -> "加入黑名单".equals(fresh.getText().toString()));
        assertEquals("成功移除黑名单", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call builds a new activity through setup (create, start, resume) with the same "data"
     * extra.
     */
    private static PersonalPageActivity open() {
        return Robolectric.buildActivity(PersonalPageActivity.class, new Intent().putExtra("data", "1003")).setup().get();
    }
}
