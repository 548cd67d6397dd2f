/*
 * Drives an anchor from sign-in to the stream summary under Robolectric, as user 1001 with a null
 * circleId. Robolectric records activity starts instead of launching them, so each recorded intent
 * is built into the next screen by hand: PrepareLivingActivity, then LivingActivity, then
 * CloseLivingActivity. Each hop first waits on peekNextStartedActivity, which leaves the intent
 * queued. It then reads the intent with getNextStartedActivity, which removes it, so the following
 * wait only sees the next start.
 */
package com.bradarel.ziyue.live;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.live.activity.CloseLivingActivity;
import com.bradarel.ziyue.live.activity.LivingActivity;
import com.bradarel.ziyue.live.activity.PrepareLivingActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An anchor picks a sign and a title, the stream is created, LivingActivity pushes, closing shows the summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartLiveTest {

    @Test
    public void anchorStartsAStreamAndClosingShowsItsSummary() {
        LiveTestUser.signIn("1001", "林小雨", "1");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The (String) cast picks the String overload of putExtra, so the screen gets a circleId
        // key whose value is null.
        final PrepareLivingActivity prepare = Robolectric.buildActivity(PrepareLivingActivity.class,
                new Intent().putExtra("circleId", (String) null)).setup().get();
        final TagFlowLayout tags = prepare.findViewById(R.id.living_fl);
        // The signs arrive asynchronously, so the test waits for both tags before tapping the
        // second one.
        Wait.until("the signs", () -> tags.getChildCount() == 2);
        Button start = prepare.findViewById(R.id.living_start_btn);
        ((EditText) prepare.findViewById(R.id.living_title_et)).setText("西湖夜景");
        // A typed title is not enough to enable the start button; it becomes enabled only once a
        // sign is tapped, as the next two asserts pin down.
        assertFalse(start.isEnabled());
        tags.getChildAt(1).performClick();
        assertTrue(start.isEnabled());

        start.performClick();
        // The start of the living screen follows the stream's creation, so it is awaited instead
        // of read at once.
        Wait.until("the living screen", () -> app.peekNextStartedActivity() != null);
        Intent living = app.getNextStartedActivity();
        assertEquals(LivingActivity.class.getName(), living.getComponent().getClassName());
        // Only the scheme is checked, so any rtmp address the server returns passes.
        assertTrue(living.getStringExtra("pushUrl").startsWith("rtmp://"));
        assertTrue(prepare.isFinishing());

        LivingActivity anchor = Robolectric.buildActivity(LivingActivity.class, living).setup().get();
        assertEquals("直播中", ((TextView) anchor.findViewById(R.id.living_state_tv)).getText().toString());
        anchor.findViewById(R.id.living_close_iv).performClick();
        Wait.until("the summary", () -> app.peekNextStartedActivity() != null);
        Intent summary = app.getNextStartedActivity();
        assertEquals(CloseLivingActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(anchor.isFinishing());

        // The duration depends on the wall-clock time between start and close, so only its shape
        // is checked below.
        CloseLivingActivity close = Robolectric.buildActivity(CloseLivingActivity.class, summary).setup().get();
        assertEquals("林小雨", ((TextView) close.findViewById(R.id.personnick)).getText().toString());
        assertEquals("0", ((TextView) close.findViewById(R.id.living_bi_tv)).getText().toString());
        // minutes and two-digit seconds, e.g. "0:05"
        assertTrue(((TextView) close.findViewById(R.id.living_time_tv)).getText().toString().matches("\\d+:\\d\\d"));
    }
}
