/*
 * Covers the search screen as user 1301. A "徒步" query fills the circle and topic lists; each first
 * row opens its screen with the expected extras, and the "more" links open full-list screens whose
 * first rows open the same targets. A second SearchInfoActivity shows the query in its history,
 * and the delete icon removes it. The older SearchCriAndTitActivity is then checked with its own
 * query. opened runs a tap and asserts which activity started, returning the intent. firstOfAll
 * builds a full-list screen from such an intent and taps its first row.
 */
package com.bradarel.ziyue.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.circle.activitys.HomePageActivity;
import com.bradarel.ziyue.circle.activitys.RealativeCriActivity;
import com.bradarel.ziyue.circle.activitys.RealativeTitActivity;
import com.bradarel.ziyue.circle.activitys.SearchCriAndTitActivity;
import com.bradarel.ziyue.circle.activitys.SearchInfoActivity;
import com.bradarel.ziyue.circle.bean.ShowCricle;
import com.bradarel.ziyue.circle.bean.TitleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A search is kept in the history (shown again, deleted); it finds circles and topics, all of either on their own screens; the older search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchInfoActivityTest {

    @Test
    public void searchWithHistory() {
        CircleTestUser.signIn("1301", "韩秋");
        SearchInfoActivity a = Robolectric.setupActivity(SearchInfoActivity.class);
        EditText input = a.findViewById(R.id.et_input_search);
        shadowOf(a).setCurrentFocus(input); // the user types into it
        input.setText("徒步");
        // Sends both the Enter key and the search action, so whichever listener the screen
        // registers receives the query.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView circles = a.findViewById(R.id.lv_searchcri_real), topics = a.findViewById(R.id.lv_searchtit_real);
        // Both lists stay hidden until results arrive, so isShown marks that loading is done.
        Wait.until("circles and topics", () -> circles.isShown() && topics.isShown());
        assertEquals("周末徒步", ((ShowCricle) circles.getAdapter().getItem(0)).getCricletitle());
        assertEquals("徒步路线怎么选", ((TitleInfo) topics.getAdapter().getItem(0)).getTitle());
        // A circle row opens HomePageActivity with cid "2"; a topic row opens CricleDetialActivity
        // with ctId "2" and joinState "1".
        assertEquals("2", opened(a, () -> circles.performItemClick(null, 0, 0), HomePageActivity.class).getStringExtra("cid"));
        Intent topic = opened(a, () -> topics.performItemClick(null, 0, 0), CricleDetialActivity.class);
        assertEquals("2", topic.getStringExtra("ctId"));
        assertEquals("1", topic.getStringExtra("joinState"));

        Intent all = opened(a, () -> a.findViewById(R.id.tv_more1_real).performClick(), RealativeCriActivity.class);
        // The intent the "more" link started is passed on unchanged, so the full screen receives
        // exactly the extras the search screen gave it.
        assertEquals("2", firstOfAll(RealativeCriActivity.class, all, R.id.lv_content_reacri, HomePageActivity.class).getStringExtra("cid"));
        // Drains queued main-thread work before the next tap on the search screen.
        ShadowLooper.idleMainLooper();
        all = opened(a, () -> a.findViewById(R.id.tv_more2_real).performClick(), RealativeTitActivity.class);
        assertEquals("2", firstOfAll(RealativeTitActivity.class, all, R.id.lv_content_reactit, CricleDetialActivity.class).getStringExtra("ctId"));

        // A new instance can list "徒步" only if the first screen stored the query outside its own
        // memory.
        SearchInfoActivity again = Robolectric.setupActivity(SearchInfoActivity.class);
        ListView history = again.findViewById(R.id.lv_history_search);
        // A null convertView makes the adapter inflate a new row, so the check does not depend on
        // the list's layout.
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("徒步", ((TextView) row.findViewById(R.id.tv_title_search)).getText().toString());
        row.findViewById(R.id.iv_del_history).performClick();
        // Holds only if deleting row 0 left the history empty, meaning the search stored a single
        // entry.
        assertFalse(history.isShown());

        SearchCriAndTitActivity older = Robolectric.setupActivity(SearchCriAndTitActivity.class);
        ((EditText) older.findViewById(R.id.et_input_real)).setText("川普");
        ((EditText) older.findViewById(R.id.et_input_real)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView olderCircles = older.findViewById(R.id.lv_searchcri_real);
        // Read without waiting, so the older screen must fill its list during the editor action
        // itself.
        assertEquals(6, olderCircles.getAdapter().getCount());
        // On the older screen, a circle row opens RealativeCriActivity rather than
        // HomePageActivity.
        opened(older, () -> olderCircles.performItemClick(null, 0, 0), RealativeCriActivity.class);
    }

    /** Starts the "all of them" screen as asked and taps its first row once the list has come. */
    private static Intent firstOfAll(Class<? extends Activity> all, Intent asked, int list, Class<?> opens) {
        Activity screen = Robolectric.buildActivity(all, asked).setup().get();
        ListView rows = screen.findViewById(list);
        // The adapter can be null until the response arrives, so both conditions are needed.
        Wait.until("all of them", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return opened(screen, () -> rows.performItemClick(null, 0, 0), opens);
    }

    /**
     * Each getNextStartedActivity call consumes one started intent. If the tap started nothing,
     * next is null and getComponent throws.
     */
    private static Intent opened(Activity from, Runnable tap, Class<?> screen) {
        tap.run();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
