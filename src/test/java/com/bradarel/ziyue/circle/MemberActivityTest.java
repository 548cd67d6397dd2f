/*
 * Opens circle 2's member list as user 1001 and drives its search box by setting text and firing
 * IME_ACTION_SEARCH, as the keyboard's search key would. One test narrows the list to a single
 * member and opens his page. The other searches for a name with no match, waits for the no-result
 * view, and then presses the clear button to get the full list back. Both tests wait on adapter
 * counts because the rows come from server responses.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.MemberActivity;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A circle's members, narrowed by a keyword; a member opens his page. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    /** 林小雨 (1001) opens circle 2's members and waits for the first page. */
    private static MemberActivity open() {
        CircleTestUser.signIn("1001", "林小雨");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class).putExtra("wcId", "2");
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
        final ListView list = activity.findViewById(R.id.lv_content_member);
        // At least three members must be loaded before a test starts, so a narrowed list can be
        // told apart from the full one.
        Wait.until("the members", () -> list.getAdapter().getCount() >= 3);
        return activity;
    }

    @Test
    public void listsAndFiltersMembers() {
        MemberActivity activity = open();
        final ListView list = activity.findViewById(R.id.lv_content_member);

        EditText search = activity.findViewById(R.id.et_search_member);
        search.setText("大山");
        // Calling onEditorAction with the search action runs the same handler as pressing search
        // on the keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("the filtered members", () -> list.getAdapter().getCount() == 1);
        TextView nick = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title_row);
        assertEquals("周大山", nick.getText().toString());

        // performItemClick on the shadow calls the list's item-click listener for position 0.
        shadowOf(list).performItemClick(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalPage1Activity.class.getName(), opened.getComponent().getClassName());
        // The member's user id goes in the "data" extra as a string; 1002 is 周大山 in this data.
        assertEquals("1002", opened.getStringExtra("data"));
    }

    /** A search that finds no one, then the clear button: the members are back. */
    @Test
    public void clearingAnEmptySearchBringsTheMembersBack() {
        MemberActivity activity = open();
        final ListView list = activity.findViewById(R.id.lv_content_member);

        EditText search = activity.findViewById(R.id.et_search_member);
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty result shows re_noresult, so the test waits for that view to become visible
        // rather than for a count of zero.
        Wait.until("no one found", () -> activity.findViewById(R.id.re_noresult).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.iv_del_member).performClick();
        // isShown also requires the list to be visible again, not just its adapter refilled.
        Wait.until("the members again", () -> list.getAdapter().getCount() >= 3 && list.isShown());
    }
}
