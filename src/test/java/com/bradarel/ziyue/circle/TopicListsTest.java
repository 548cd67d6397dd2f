/*
 * Checks three topic list screens for user 1002: newest topics, topics he published and topics he
 * answered. Each shows its header in text_view_center and includes "西湖夜景怎么拍". User 1302 has
 * published nothing, so his list shows re_noresult. aFailedRefreshSaysSo loads two lists, then
 * inside Wait.offline pulls each to refresh and waits for "加载失败". titles checks the header, waits
 * for a non-empty adapter and reads each item's ctTitle.
 */
package com.bradarel.ziyue.circle;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.NewlyUpdateActivity;
import com.bradarel.ziyue.circle.activitys.PublishActivity;
import com.bradarel.ziyue.circle.activitys.RespondActivity;
import com.bradarel.ziyue.circle.bean.NewTitleBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The newest topics, the topics he wrote and those he answered, each under its title. */
@RunWith(RobolectricTestRunner.class)
public class TopicListsTest {

    @Test
    public void newestWrittenAndAnswered() {
        CircleTestUser.signIn("1002", "周大山");
        assertTrue(titles(Robolectric.setupActivity(NewlyUpdateActivity.class), R.id.lv_content_newly, "最新话题").contains("西湖夜景怎么拍"));
        assertTrue(titles(Robolectric.setupActivity(PublishActivity.class), R.id.lv_content_publish, "发表的话题").contains("西湖夜景怎么拍"));
        assertTrue(titles(Robolectric.setupActivity(RespondActivity.class), R.id.lv_content_respond, "回应的话题").contains("西湖夜景怎么拍"));
        // Activities set up after this call read the new signed-in user.
        CircleTestUser.signIn("1302", "顾北");
        Activity none = Robolectric.setupActivity(PublishActivity.class);
        // titles waits for at least one row, so it cannot be used here; the empty view is checked
        // directly.
        Wait.until("his empty list", () -> none.findViewById(R.id.re_noresult).isShown());
    }

    @Test
    public void aFailedRefreshSaysSo() throws Exception {
        CircleTestUser.signIn("1002", "周大山");
        Activity answered = Robolectric.setupActivity(RespondActivity.class);
        // Both lists load online first, so the failures below come from the refresh, not from the
        // first load.
        titles(answered, R.id.lv_content_respond, "回应的话题");
        Activity written = Robolectric.setupActivity(PublishActivity.class);
        titles(written, R.id.lv_content_publish, "发表的话题");
        Wait.offline(() -> {
            ((TwinklingRefreshLayout) answered.findViewById(R.id.twinklingRefreshLayout)).startRefresh();
            Wait.until("the failure", () -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
            // Clears the toasts so the second wait cannot pass on the first screen's message.
            ShadowToast.reset();
            ((TwinklingRefreshLayout) written.findViewById(R.id.twinklingRefreshLayout)).startRefresh();
            Wait.until("the failure", () -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    private static List<String> titles(Activity screen, int list, String title) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.text_view_center)).getText().toString());
        ListView view = screen.findViewById(list);
        Wait.until(title, () -> view.getAdapter() != null && view.getAdapter().getCount() > 0);
        List<String> out = new ArrayList<>();
        ListAdapter a = view.getAdapter();
        // Every item is cast to CircleTopicEntity; a different item type would throw
        // ClassCastException.
        for (int i = 0; i < a.getCount(); i++) out.add(((NewTitleBean.DataEntity.ParamsEntity.CircleTopicEntity) a.getItem(i)).getCtTitle());
        return out;
    }
}
