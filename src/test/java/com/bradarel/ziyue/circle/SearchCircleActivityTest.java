/*
 * Covers circle search as user 1001. The test taps a hot label, searches by title through the
 * keyboard's search action, and checks the fallback to recommended circles when nothing approved
 * matches. titles forces a measure and layout of the RecyclerView so its rows are bound without a
 * window, then reads each row's title; row finds a bound row by title. The last step checks that a
 * recommended row's join button starts CircleWebActivity.
 */
package com.bradarel.ziyue.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CircleWebActivity;
import com.bradarel.ziyue.circle.activitys.SearchCircleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search circles by the hot labels and by title; with no approved match the recommended (approved) circles show. */
@RunWith(RobolectricTestRunner.class)
public class SearchCircleActivityTest {

    @Test
    public void searchesCircles() {
        CircleTestUser.signIn("1001", "林小雨");
        SearchCircleActivity activity = Robolectric.buildActivity(SearchCircleActivity.class).setup().get();
        final ViewGroup labels = activity.findViewById(R.id.detail_store_tagclound_tcv);
        final RecyclerView results = activity.findViewById(R.id.circle_search_result_rv);
        // Exactly six labels are expected; the tap below depends on index 2 being the chosen one.
        Wait.until("the hot labels", () -> labels.getChildCount() == 6);

        labels.getChildAt(2).performClick(); // 户外
        // Waits on content, not on a count, because the list may already hold rows from earlier
        // loads.
        Wait.until("the label's circles", () -> titles(results).contains("周末徒步"));
        assertFalse(titles(results).contains("夜跑")); // refused, though labelled 户外

        EditText input = activity.findViewById(R.id.et_input_search);
        shadowOf(activity).setCurrentFocus(input); // the user types into it
        input.setText("摄影");
        // Fires the editor-action listener with IME_ACTION_SEARCH, as the keyboard's search key
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("the title's circles", () -> titles(results).contains("胶片摄影小组"));
        // Exact list and order: only these two approved circles match the query.
        assertEquals(Arrays.asList("城市摄影", "胶片摄影小组"), titles(results));

        input.setText("夜跑"); // only circles in review or refused
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for a title that must appear. The absence of "夜跑" alone would also hold before the
        // new results arrive.
        Wait.until("the recommended circles", () -> titles(results).contains("周末徒步"));
        assertFalse(titles(results).contains("夜跑"));
        assertTrue(titles(results).contains("城市摄影"));
        assertFalse(titles(results).contains("胶片摄影小组")); // private circles are not recommended

        row(results, "城市摄影").findViewById(R.id.tv_join_search).performClick();
        // getNextStartedActivity returns the intent the join tap started; null here would fail on
        // getComponent.
        assertEquals(CircleWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> titles(RecyclerView list) {
        // Without measure and layout, a RecyclerView in this test has no children. A 4000-pixel
        // height binds only the rows that fit, so titles sees just those.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_content_cricle);
            // Rows without tv_content_cricle are skipped rather than failing the cast chain.
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /**
     * Relies on a prior titles call having laid the list out. It throws AssertionError so a
     * failure names the missing title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_content_cricle);
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }
}
