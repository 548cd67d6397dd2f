/*
 * Drives the topic detail screen. Its ListView holds the topic head at position 0 and the comments
 * from position 1 on; head and comment read those items as their bean types. One test posts a
 * comment on topic 1 as 1001. Another, on topic 2 as 1301, likes a comment, replies to it, toggles
 * collect twice and tries two share targets. The third checks that two quick taps leave a like
 * count of 1.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.circle.bean.CircleCommentBeen;
import com.bradarel.ziyue.circle.bean.CircleDetialBeen;
import com.bradarel.ziyue.mine.activitys.MyFollowActivity;
import com.bradarel.ziyue.other.bean.FocusShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A topic shows its head and comments; a member comments, replies to a comment, likes it, collects the topic and shares it. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    @Test
    public void commentsOnATopic() {
        CircleTestUser.signIn("1001", "林小雨");
        CricleDetialActivity a = Robolectric.buildActivity(CricleDetialActivity.class,
                new Intent().putExtra("ctId", "1").putExtra("joinState", "1")).setup().get();
        final ListView list = a.findViewById(R.id.lv_comment_detial);
        // A count of 2 means the head plus one existing comment.
        Wait.until("the topic and its comment", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        ((EditText) a.findViewById(R.id.et_comment_detail)).setText("我也去过断桥");
        a.findViewById(R.id.iv_comment_detail).performClick();
        // The new comment is read at position 1, ahead of the existing one, so newest comments
        // come first.
        Wait.until("the new comment", () -> list.getAdapter().getCount() == 3);
        CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean first =
                (CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean) list.getAdapter().getItem(1);
        assertEquals("我也去过断桥", first.getTcContent());
        // The nickname comes from the signed-in user, not from anything typed.
        assertEquals("林小雨", first.getComment().getNickname());
    }

    @Test
    public void replyLikeCollectShare() {
        CircleTestUser.signIn("1301", "韩秋");
        CricleDetialActivity a = Robolectric.buildActivity(CricleDetialActivity.class,
                new Intent().putExtra("ctId", "2").putExtra("joinState", "1")).setup().get();
        final ListView list = a.findViewById(R.id.lv_comment_detial);
        Wait.until("the topic and its comment", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // row builds a new view through getView. Its click handlers are the ones the adapter
        // attaches, so clicking it acts like tapping the visible row.
        row(list, 1).findViewById(R.id.dianzan).performClick();
        // Looks the comment up by text, because positions shift when the list reloads.
        Wait.until("the like", () -> comment(list.getAdapter(), "北线风景最好").getLikeNum() == 1);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // Tapping the reply icon makes the next send a reply to that comment; the parent check
        // below confirms this.
        row(list, 1).findViewById(R.id.pinglun_pic).performClick();
        ((EditText) a.findViewById(R.id.et_comment_detail)).setText("谢谢，周六就去");
        a.findViewById(R.id.iv_comment_detail).performClick();
        Wait.until("the reply", () -> comment(list.getAdapter(), "谢谢，周六就去") != null);
        assertEquals("北线风景最好", comment(list.getAdapter(), "谢谢，周六就去").getParentComment().getTcContent());

        row(list, 0).findViewById(R.id.iv_collect_titledetial).performClick();
        // Collecting sets likeState "1" and praise "1"; taking it back sets "2" and "0". Both
        // fields are waited on together.
        Wait.until("collected", () -> "1".equals(head(list).getLikeState()) && "1".equals(head(list).getPraise()));
        row(list, 0).findViewById(R.id.iv_collect_titledetial).performClick();
        Wait.until("taken back", () -> "2".equals(head(list).getLikeState()) && "0".equals(head(list).getPraise()));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());

        // Drains queued main-thread work before opening the share popup, so the latest popup is
        // the new one.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.image_view_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_qq_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());  // the stand-in has no QQ
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.image_view_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_focus_iv).performClick();
        // The followers target starts MyFollowActivity with a FocusShareBean under "data" that
        // carries the topic title.
        Intent toFollowers = shadowOf(a).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), toFollowers.getComponent().getClassName());
        assertEquals("徒步路线怎么选", ((FocusShareBean) toFollowers.getParcelableExtra("data")).shareTitle);
    }

    /** Two quick taps on a comment's like send one like, not a like and its taking back. */
    @Test
    public void aDoubleTapLikesOnce() {
        // A user who appears in no other test here, so the comment's like count starts at 0 for
        // the check below.
        CircleTestUser.signIn("1004", "陈一鸣");
        CricleDetialActivity a = Robolectric.buildActivity(CricleDetialActivity.class,
                new Intent().putExtra("ctId", "1").putExtra("joinState", "1")).setup().get();
        final ListView list = a.findViewById(R.id.lv_comment_detial);
        // Waits for this specific comment, because the other test also adds comments to topic 1.
        Wait.until("the topic and its comment", () -> list.getAdapter() != null && comment(list.getAdapter(), "断桥那边人少一些") != null);

        int at = 1;
        while (list.getAdapter().getItem(at) != comment(list.getAdapter(), "断桥那边人少一些")) at++;
        View like = row(list, at).findViewById(R.id.dianzan);
        like.performClick();
        // Both taps come before any waiting, so the second lands while the first is still being
        // handled. A like followed by its undo would end at 0, not 1.
        like.performClick();
        Wait.until("the like", () -> comment(list.getAdapter(), "断桥那边人少一些").getLikeNum() == 1);
    }

    private static View row(ListView list, int i) {
        // Each call inflates a new row; the rows on screen are never touched.
        return list.getAdapter().getView(i, null, list);
    }

    private static CircleDetialBeen.DataBean.CircleTopicBean head(ListView list) {
        return ((CircleDetialBeen.DataBean) list.getAdapter().getItem(0)).getCircleTopic();
    }

    /**
     * Starts at 1 to skip the head. Returns null when the text is absent, which the Wait
     * conditions rely on.
     */
    private static CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean comment(ListAdapter a, String text) {
        for (int i = 1; i < a.getCount(); i++) {
            CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean c = (CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean) a.getItem(i);
            if (text.equals(c.getTcContent())) return c;
        }
        return null;
    }
}
