/*
 * Drives the square's screens against the backend: the three feed pages of SquareFragment hosted
 * in a plain activity, publishing, the post detail, search, the preview's saved state, and how the
 * two adapters render comments. Tests log in by setting AppState directly, reach the pages through
 * SquareFragment.getInstance(), and poll with Wait.until for asynchronous loads. The row helpers
 * lay a list out tall enough that its rows exist as children, so they can be read and clicked by
 * adapter position. The looper is idled where a click or an update is posted rather than run at
 * once.
 */
package com.bradarel.ziyue.square;

import java.util.concurrent.TimeUnit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.square.activity.MyPreviewActivity;
import com.bradarel.ziyue.square.activity.PublicActivity;
import com.bradarel.ziyue.square.activity.SearchSquareActivity;
import com.bradarel.ziyue.square.activity.SquareDetailActivity;
import com.bradarel.ziyue.square.adapter.SquareDetailAdapter;
import com.bradarel.ziyue.square.adapter.SquareListAdapter;
import com.bradarel.ziyue.square.bean.CommitBean;
import com.bradarel.ziyue.square.bean.SquareListBean;
import com.bradarel.ziyue.square.bean.SquareListBean.DataBean.ParamsBean.WeBroadcastsBean;
import com.google.gson.Gson;
import com.llkj.tools.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import ziyue.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The square's jobs, driven through its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {

    @Before
    public void setUp() {
        // Starts the backend server if no earlier test has, and sets ShareUtils up with the test
        // application before any screen reads from it.
        BackendServer.ensureStarted();
        ShareUtils.getInstance().init(RuntimeEnvironment.getApplication());
        ToastUtil.setInstanceNull();
    }

    /**
     * Sets only the app's login flag and user id; no login request is made.
     */
    private static void logIn(String uid) {
        AppState.getInstance().setLogin(true);
        AppState.getInstance().setUserId(uid);
    }

    /** The square tab in a plain activity (MainActivity hosts it in the app). */
    private static AppCompatActivity squareTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its instance and pager exist when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SquareFragment()).commitNow();
        return host;
    }

    private static ListView feed(final int page) {
        // A page's view may not exist right after setup or a page switch, so it is polled before
        // its list is taken.
        Wait.until("page " + page, () -> SquareFragment.getInstance().fragments.get(page).getView() != null);
        return (ListView) SquareFragment.getInstance().fragments.get(page).getView().findViewById(R.id.square_lv_list);
    }

    /** The on-screen row at pos, after laying the list out tall enough to hold every row. */
    private static View row(ListView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        // The exact 20000-pixel height lets the ListView create a child for every row of these
        // short lists; the child index is the position minus the first visible one, so with first
        // visible 0, position 2 is child 2.
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }

    private static String rowText(ListView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /**
     * Linear scan of the adapter for the post with this wbId, giving its position or -1 when the
     * page lacks it; every item must be a WeBroadcastsBean or the cast fails.
     */
    private static int rowOf(final ListView list, int wbId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((WeBroadcastsBean) list.getAdapter().getItem(i)).getWbId() == wbId) return i;
        }
        return -1;
    }

    private static void clickPopupFirstItem() {
        // The delete confirmation is the latest popup Robolectric recorded; its popup_phone_tv
        // entry confirms in both the feed and the detail.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.popup_phone_tv).performClick();
    }

    @Test
    public void feedPagesFollowAndDeleteOwnPost() {
        logIn("1001");
        squareTab();
        final ListView all = feed(0);
        // The first page must hold at least five posts before post 3 is looked up.
        Wait.until("the first page", () -> all.getAdapter().getCount() >= 5);
        int post3 = rowOf(all, 3);
        assertEquals("Shanghai 的早餐，生煎配豆浆", rowText(all, post3, R.id.item_content_text));
        assertEquals("关注", rowText(all, post3, R.id.item_notify));

        // Follow the author of post 3: the page reloads with the author followed.
        row(all, post3).findViewById(R.id.item_notify).performClick();
        // The page reloads after the follow and rows may move, so rowOf runs again inside the wait
        // instead of reusing post3.
        Wait.until("the follow", () -> rowOf(all, 3) >= 0 && "已关注".equals(rowText(all, rowOf(all, 3), R.id.item_notify)));

        // The "关注" page now holds the followed author's post.
        SquareFragment.getInstance().squareViewPager.setCurrentItem(1);
        final ListView followed = feed(1);
        Wait.until("the followed page", () -> rowOf(followed, 3) >= 0);
        // Post 4 is the user's own post, so the followed page must not show it.
        assertEquals(-1, rowOf(followed, 4));

        // "我的": delete the own post 4 through the delete popup.
        SquareFragment.getInstance().squareViewPager.setCurrentItem(2);
        final ListView mine = feed(2);
        Wait.until("the own page", () -> rowOf(mine, 4) >= 0);
        int own = rowOf(mine, 4);
        // The delete control must be visible on the own post before it is clicked.
        assertEquals(View.VISIBLE, row(mine, own).findViewById(R.id.tv_circle_delete).getVisibility());
        row(mine, own).findViewById(R.id.tv_circle_delete).performClick();
        clickPopupFirstItem();
        Wait.until("the deletion", () -> rowOf(mine, 4) < 0);

        // back on "全部", its posts are still there
        SquareFragment.getInstance().squareViewPager.setCurrentItem(0);
        // Idling lets the first page handle the switch back; it must still hold posts after the
        // deletion on the own page.
        ShadowLooper.idleMainLooper();
        assertTrue(feed(0).getAdapter().getCount() > 0);
    }

    /** A login change rebuilds the tab's pages (MainActivity calls reflreshData): the new ones load. */
    @Test
    public void rebuiltPagesLoadAfterALoginChange() {
        logIn("1001");
        squareTab();
        final ListView before = feed(0);
        Wait.until("the first page", () -> before.getAdapter().getCount() >= 5);
        // reflreshData replaces the pages, so feed(0) is asked again to reach the new page's list
        // rather than the old one.
        SquareFragment.getInstance().reflreshData();
        final ListView after = feed(0);
        Wait.until("the rebuilt first page", () -> after.getAdapter().getCount() >= 5);
    }

    @Test
    public void publishTextWithPictureAndRefuseEmptyText() throws Exception {
        logIn("1003");
        AppCompatActivity host = squareTab();
        final ListView all = feed(0);
        Wait.until("the first page", () -> all.getAdapter().getCount() > 0);
        // The count before publishing is kept so the new post shows as exactly one more.
        final int before = all.getAdapter().getCount();

        SquareFragment.getInstance().ivEditSaysay.performClick();
        // The edit button starts PublicActivity from the host, and the screen is built from that
        // intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<PublicActivity> controller = Robolectric.buildActivity(PublicActivity.class, started).setup();
        final PublicActivity publish = controller.get();

        // No text: "发布" sends nothing.
        publish.findViewById(R.id.title_right_text).performClick();
        // With no text the screen stays open, which shows nothing was sent.
        assertFalse(publish.isFinishing());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.png");
        // A real 8x8 PNG is written to the cache directory so the chosen path points at a readable
        // image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        // Request code 1, result code 2 and a "result" string list are handed in as the picture
        // picker's answer; the test relies on the screen taking the picture from exactly these
        // values.
        publish.onActivityResult(1, 2, new Intent().putStringArrayListExtra("result", chosen));
        ((EditText) publish.findViewById(R.id.public_edit_content)).setText("傍晚在河边散步");
        publish.findViewById(R.id.title_right_text).performClick();

        // Publishing finishes the screen and the feed reloads; both are awaited together, with the
        // count exactly one above the earlier one.
        Wait.until("the publication", () -> publish.isFinishing() && all.getAdapter().getCount() == before + 1);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        // The newest post is expected at adapter position 0.
        WeBroadcastsBean newest = (WeBroadcastsBean) all.getAdapter().getItem(0);
        assertEquals("傍晚在河边散步", newest.getWbContent());
        assertTrue(newest.getWbPicture().contains("walk"));
    }

    /** The picture preview of a post being written comes back from its saved state after its process died. */
    @Test
    public void previewComesBackAfterItsProcessDied() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add("a.png");
        pictures.add("b.png");
        // Two pictures are passed; the check after recreation expects the pager back on item 1.
        MyPreviewActivity.startActivity(host, pictures, 1, 1);
        Intent started = shadowOf(host).getNextStartedActivity();
        Bundle saved = new Bundle();
        // saveInstanceState fills the bundle with what the preview keeps for a recreated screen.
        Robolectric.buildActivity(MyPreviewActivity.class, started).setup().saveInstanceState(saved);

        // a new process: the preview's static fields are unset
        Field list = MyPreviewActivity.class.getDeclaredField("list");
        list.setAccessible(true);
        // Clearing the static list by reflection makes the rebuilt preview depend on the bundle
        // alone for its pictures.
        list.set(null, null);
        // The same intent plus the saved bundle mirror how the system recreates the screen.
        MyPreviewActivity again = Robolectric.buildActivity(MyPreviewActivity.class, started).setup(saved).get();
        ViewPager pager = (ViewPager) again.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void detailLikeCommentReplyDeleteAndFollow() {
        logIn("1002");
        // The detail is opened for post 3, whose id goes in the "data" extra as a string.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SquareDetailActivity.class).putExtra("data", "3");
        final SquareDetailActivity detail = Robolectric.buildActivity(SquareDetailActivity.class, open).setup().get();
        final ListView comments = (ListView) detail.findViewById(R.id.detail_lv_all_commit);
        // Position 0 is the head holding the post and its counts, built once and kept; comment
        // rows start at position 1.
        final View head = comments.getAdapter().getView(0, null, comments);
        final TextView likes = (TextView) head.findViewById(R.id.detail_pinglunNum);
        // A count of 2 is the head plus one existing comment, and the head's like count must read
        // 0.
        Wait.until("the detail and comments", () -> "0".equals(likes.getText().toString()) && comments.getAdapter().getCount() == 2);

        // The like control sits on row 0, the head, so row lays the list out to reach it.
        row(comments, 0).findViewById(R.id.detail_pinglun_pic).performClick();
        // the count is set when the like's animation ends: let the screen's clock run
        Wait.until("the like", () -> {
            // Each poll moves the main looper's clock on by 100 ms so the animation can end and
            // set the count.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "1".equals(likes.getText().toString());
        });

        // A comment, then a reply to the author's comment.
        final EditText input = (EditText) detail.findViewById(R.id.et_search_contacts);
        input.setText("看起来很好吃");
        detail.findViewById(R.id.tv_send).performClick();
        Wait.until("the comment", () -> comments.getAdapter().getCount() == 3);
        int authors = -1;
        for (int i = 1; i < comments.getAdapter().getCount(); i++) {
            // The author's comment is found by its text, since the new comment may sit before or
            // after it.
            if ("欢迎来尝".equals(rowText(comments, i, R.id.item_content_text))) authors = i;
        }
        row(comments, authors).findViewById(R.id.iv_commit_toto).performClick();
        // The reply button switches the input to reply mode, shown by a hint that starts with
        // "回复:".
        assertTrue(input.getHint().toString().startsWith("回复:"));
        input.setText("下次一起");
        detail.findViewById(R.id.tv_send).performClick();
        Wait.until("the reply", () -> comments.getAdapter().getCount() == 4);
        final TextView count = (TextView) head.findViewById(R.id.detail_tv_commit_num);
        // A reply adds a row too, so the list holds 4, and the head's count reads (3): the
        // existing comment, the new one and the reply.
        Wait.until("the comment count", () -> "(3)".equals(count.getText().toString()));

        // Delete the own plain comment.
        int mine = -1;
        for (int i = 1; i < comments.getAdapter().getCount(); i++) {
            if ("看起来很好吃".equals(rowText(comments, i, R.id.item_content_text))) mine = i;
        }
        // The own comment's button opens the delete popup; the deletion must leave 3 rows and a
        // count of (2).
        row(comments, mine).findViewById(R.id.item_iv_commit).performClick();
        clickPopupFirstItem();
        Wait.until("the comment deletion", () -> comments.getAdapter().getCount() == 3 && "(2)".equals(count.getText().toString()));

        final TextView follow = (TextView) head.findViewById(R.id.detail_item_notify);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The head's follow control must change once the backend accepts the follow.
        Wait.until("the follow", () -> "已关注".equals(follow.getText().toString()));

        // The own post 6 can be deleted from its detail.
        Intent own = new Intent(RuntimeEnvironment.getApplication(), SquareDetailActivity.class).putExtra("data", "6");
        final SquareDetailActivity ownDetail = Robolectric.buildActivity(SquareDetailActivity.class, own).setup().get();
        final ListView ownList = (ListView) ownDetail.findViewById(R.id.detail_lv_all_commit);
        final View ownHead = ownList.getAdapter().getView(0, null, ownList);
        final View delete = ownHead.findViewById(R.id.detail_tv_circle_delete);
        // The delete control shows only once the post has loaded as the user's own, so its text is
        // awaited as well.
        Wait.until("the own post", () -> delete.getVisibility() == View.VISIBLE && "旧照片整理中".equals(
                ((TextView) ownHead.findViewById(R.id.detail_item_content_text)).getText().toString()));
        // Lays the list out once so the head is attached before its delete control is clicked.
        row(ownList, 0);
        // A square tab is set up before the deletion is confirmed.
        squareTab();
        delete.performClick();
        clickPopupFirstItem();
        // After the deletion the detail must close itself with a toast.
        Wait.until("the post deletion", () -> ownDetail.isFinishing());
        assertEquals("广播已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsPostsAndHighlightsTheKeyword() {
        logIn("1001");
        final SearchSquareActivity search = search("溪水");
        final ListView results = (ListView) search.findViewById(R.id.lv_search_contacts);
        Wait.until("the results", () -> results.getAdapter().getCount() == 1);
        // The result data keeps the keyword wrapped in font and bold tags, while the row must show
        // only the plain text, checked next.
        assertEquals("山里的<font color=#ff415b><b>溪水</b></font>很清", search.getList().get(0).getWbContent());
        TextView content = (TextView) row(results, 0).findViewById(R.id.item_iv_content);
        assertEquals("山里的溪水很清", content.getText().toString());

        // Clicking the only result opens the detail with its post id 5 in the "data" extra.
        results.performItemClick(row(results, 0), 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SquareDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("data"));

        // by the author's nickname: 周大山's posts
        final SearchSquareActivity byName = search("周大山");
        // At least two posts by this author, and the nickname itself comes back wrapped in the
        // highlight tags.
        Wait.until("the author's posts", () -> byName.getList().size() >= 2);
        assertEquals("<font color=#ff415b><b>周大山</b></font>", byName.getList().get(0).getSendUser().getNickname());
    }

    /** The comments shown under a feed post that carries these comments (as the square list sends them). */
    private static ViewGroup feedComments(AppCompatActivity host, String comments) {
        // Builds a one-post page from JSON so the adapter can be fed comments without the backend;
        // comments goes in as a raw JSON array.
        SquareListBean page = new Gson().fromJson("{\"data\":{\"params\":{\"weBroadcasts\":[{\"wbId\":9,\"wbUser\":\"1003\","
                + "\"wbContent\":\"晚霞\",\"broadcastCommentList\":" + comments + "}]}}}", SquareListBean.class);
        SquareListAdapter adapter = new SquareListAdapter(host, "1");
        adapter.setList(page.getData().getParams().getWeBroadcasts());
        // The comment views are the children of circle_pinglun_list in the row built for position
        // 0.
        return (ViewGroup) adapter.getView(0, null, new ListView(host)).findViewById(R.id.circle_pinglun_list);
    }

    @Test
    public void commentsMonthsApartShowNewestFirst() {
        logIn("1001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 40 days apart, newest first as the server sends them
        String comments = "[{\"bcId\":2,\"bcContent\":\"新的\",\"bcDate\":1718006400000,\"comment\":{\"uid\":\"1002\",\"nickname\":\"李小雨\"}},"
                + "{\"bcId\":1,\"bcContent\":\"旧的\",\"bcDate\":1714550400000,\"comment\":{\"uid\":\"1003\",\"nickname\":\"周大山\"}}]";
        // A row reads nickname, colon, content, and the newer comment must stay first.
        assertEquals("李小雨:新的", ((TextView) feedComments(host, comments).getChildAt(0)).getText().toString());

        // The detail adapter gets the same array and must also show the newer comment first.
        CommitBean page = new Gson().fromJson("{\"data\":{\"params\":{\"broadcastComment\":" + comments + "}}}", CommitBean.class);
        SquareDetailAdapter detail = new SquareDetailAdapter(host);
        detail.setList(page.getData().getParams().getBroadcastComment());
        View first = detail.getView(0, null, new ListView(host));
        assertEquals("新的", ((TextView) first.findViewById(R.id.item_content_text)).getText().toString());
    }

    @Test
    public void replyOfNicknameWithColonIsShown() {
        logIn("1001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With a parent and a reply object this comment is a reply, and its author's nickname
        // holds a colon.
        ViewGroup comments = feedComments(host, "[{\"bcId\":3,\"bcContent\":\"好\",\"bcDate\":1714554000000,\"parentBroad\":1,"
                + "\"comment\":{\"uid\":\"1002\",\"nickname\":\"Tom:D\"},\"reply\":{\"uid\":\"1001\",\"nickname\":\"Amy\"}}]");
        assertEquals(1, comments.getChildCount());
        // The text reads author, "@", the replied-to nickname, a colon and the content, with the
        // colon inside the author's nickname kept as is.
        assertEquals("Tom:D@Amy:好", ((TextView) comments.getChildAt(0)).getText().toString());
    }

    /**
     * Types the word and sends an enter key down to the field, which starts the search; focus is
     * set on the shadow too for code that reads the focused view. It returns at once, so callers
     * wait for results.
     */
    private static SearchSquareActivity search(String word) {
        SearchSquareActivity search = Robolectric.buildActivity(SearchSquareActivity.class).setup().get();
        EditText keyword = (EditText) search.findViewById(R.id.et_search_contacts);
        keyword.setText(word);
        keyword.requestFocus();
        shadowOf(search).setCurrentFocus(keyword);
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return search;
    }
}
