package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.circle.bean.CircleCommentBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** B20: a topic shows its head and comments; a member's comment is stored and shows first after the reload. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    @Test
    public void commentsOnATopic() {
        CircleTestUser.signIn("1001", "林小雨");
        CricleDetialActivity a = Robolectric.buildActivity(CricleDetialActivity.class,
                new Intent().putExtra("ctId", "1").putExtra("joinState", "1")).setup().get();
        final ListView list = a.findViewById(R.id.lv_comment_detial);
        Wait.until("the topic and its comment", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        ((EditText) a.findViewById(R.id.et_comment_detail)).setText("我也去过断桥");
        a.findViewById(R.id.iv_comment_detail).performClick();
        Wait.until("the new comment", () -> list.getAdapter().getCount() == 3);
        CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean first =
                (CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean) list.getAdapter().getItem(1);
        assertEquals("我也去过断桥", first.getTcContent());
        assertEquals("林小雨", first.getComment().getNickname());
    }
}
