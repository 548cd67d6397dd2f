/*
 * Exercises the order screens against seeded orders for each user: the mine tab's orders row,
 * MineOrderActivity's five tabs, the detail screens, rating and logistics. Tabs are addressed by
 * index constants into a.mList, each a fragment holding a RecyclerView. rows reads a tab by
 * creating and binding a view holder for every adapter position, so orders off screen can be
 * checked without scrolling. Orders are found by their full 需付款 amount text, and status returns an
 * empty string when none matches, which one test uses to show an order left the list.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bradarel.ziyue.Album;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.PayActivity;
import com.bradarel.ziyue.mall.activitiy.ReturnGoodsActivity;
import com.bradarel.ziyue.mine.activitys.EmptyOrderActivity;
import com.bradarel.ziyue.mine.activitys.LogisticesActivity;
import com.bradarel.ziyue.mine.activitys.MineOrderActivity;
import com.bradarel.ziyue.mine.activitys.OrderCommentActivity;
import com.bradarel.ziyue.mine.activitys.OrderDetActivity;
import com.bradarel.ziyue.mine.activitys.OrderDetialCancleActivity;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.bradarel.ziyue.mine.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders (from the mine tab's row) and its tabs, order detail, a cancelled order, rating an item, logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Positions of the tabs both in the tab strip and in a.mList; tab checks that the title at
     * each position matches.
     */
    private static final int ALL = 0, TO_PAY = 1, SHIPPED = 2, TO_RATE = 3, DONE = 4;

    @Test
    public void mineTabRowOpensTheLoginOrTheEmptyOrders() {
        MineTestUser.signOut();
        // Signed out, the orders row starts phone login; a signed-in user with no orders gets the
        // empty orders screen.
        assertEquals(LoginAsPhoneActivity.class.getName(), fromMineTab(R.id.orderClick).getComponent().getClassName());
        MineTestUser.signIn("1031", "0");
        assertEquals(EmptyOrderActivity.class.getName(), fromMineTab(R.id.orderClick).getComponent().getClassName());
    }

    @Test
    public void tabsCancelPayConfirmAndRate() {
        MineTestUser.signIn("1047", "0");
        Intent open = fromMineTab(R.id.orderClick);
        assertEquals(MineOrderActivity.class.getName(), open.getComponent().getClassName());
        MineOrderActivity a = Robolectric.buildActivity(MineOrderActivity.class, open).setup().get();
        // Splitting the joined amount texts on 需付款 gives a leading empty piece plus one per order,
        // so 4 pieces means three orders.
        Wait.until("all orders", () -> texts(a, ALL, R.id.payCount_tv).split("需付款").length == 4);

        tab(a, "待付款", TO_PAY);
        // texts adds a space after each row's text, so a single unpaid order reads "待支付 ".
        Wait.until("the unpaid order", () -> texts(a, TO_PAY, R.id.order_status_tv).equals("待支付 "));
        // On an unpaid row the right button pays and the left one cancels; the pay intent carries
        // the total and the order number.
        order(a, TO_PAY, "176.0").findViewById(R.id.right_btn).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(176.0, pay.getDoubleExtra("total", 0), 0);
        assertEquals("202600004701", pay.getStringExtra("order"));
        order(a, TO_PAY, "176.0").findViewById(R.id.left_btn).performClick();
        // After the cancel the to-pay tab is empty and the all tab shows the order as cancelled,
        // so both are checked in one wait.
        Wait.until("the cancel", () -> rows(a, TO_PAY).size() == 0
                && status(a, ALL, "176.0").equals("已取消"));

        tab(a, "待收货", SHIPPED);
        Wait.until("the shipped order", () -> rows(a, SHIPPED).size() == 1);
        order(a, SHIPPED, "66.0").findViewById(R.id.right_btn).performClick();
        // Confirming receipt needs a second tap in the dialog; the order then leaves the shipped
        // tab and reads 已完成 on the all tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_getOrder_tv).performClick();
        Wait.until("the receipt", () -> rows(a, SHIPPED).size() == 0 && status(a, ALL, "66.0").equals("已完成"));
        tab(a, "已完成", DONE);
        Wait.until("the finished order", () -> texts(a, DONE, R.id.payCount_tv).contains("66.0"));
        // Once the order is finished, its right button reads 退货.
        assertEquals("退货", text(order(a, DONE, "66.0"), R.id.right_btn));

        tab(a, "待评价", TO_RATE);
        Wait.until("the goods to rate", () -> texts(a, TO_RATE, R.id.orderitem_orderName_tv).equals("青瓷茶杯 "));
        rows(a, TO_RATE).get(0).findViewById(R.id.toComment_tv).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderCommentActivity.class.getName(), rate.getComponent().getClassName());
        // The rating intent carries the order id and goods id as strings.
        assertEquals("4703", rate.getStringExtra("orderId"));
        assertEquals("5", rate.getStringExtra("goodsId"));
    }

    @Test
    public void detailPaysCancelsConfirmsAndReturns() {
        MineTestUser.signIn("1048", "0");
        MineOrderActivity a = Robolectric.setupActivity(MineOrderActivity.class);
        Wait.until("the orders", () -> rows(a, ALL).size() == 2);

        // detail taps the row on the all tab and builds a new detail screen from the intent it
        // starts.
        OrderDetActivity unpaid = detail(a, OrderDetActivity.class, "33.0");
        assertEquals("店铺", ((TextView) ((ViewGroup) unpaid.findViewById(R.id.orderMall_ll)).getChildAt(0)).getText().toString());
        assertEquals("待支付", text(unpaid, R.id.order_det_status_tv));
        unpaid.findViewById(R.id.toPay_order_btn).performClick();
        Intent pay = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(33.0, pay.getDoubleExtra("total", 0), 0);
        assertEquals("202600004801", pay.getStringExtra("order"));
        // Butterknife takes one click per pass of the looper, so idling here keeps the cancel tap
        // after the pay tap from being dropped.
        ShadowLooper.idleMainLooper();
        unpaid.findViewById(R.id.cancle_order_btn).performClick();
        Wait.until("the cancel", unpaid::isFinishing);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        Wait.until("the list again", () -> status(a, ALL, "33.0").equals("已取消"));

        OrderDetActivity shipped = detail(a, OrderDetActivity.class, "66.0");
        assertEquals("待收货", text(shipped, R.id.order_det_status_tv));
        // On a shipped order the same pay button confirms receipt, and the order then moves to
        // 待评价.
        shipped.findViewById(R.id.toPay_order_btn).performClick();
        Wait.until("the receipt", shipped::isFinishing);
        assertEquals("订单确认成功", ShadowToast.getTextOfLatestToast());
        Wait.until("the list again", () -> status(a, ALL, "66.0").equals("待评价"));
        // The previous detail screen has finished, so a fresh one is opened; after receipt its
        // cancel button starts the return screen.
        OrderDetActivity received = detail(a, OrderDetActivity.class, "66.0");
        received.findViewById(R.id.cancle_order_btn).performClick(); // 退货
        Intent back = shadowOf(received).getNextStartedActivity();
        assertEquals(ReturnGoodsActivity.class.getName(), back.getComponent().getClassName());
        // The returned items travel as a parcelable list under "item".
        ArrayList<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> item = back.getParcelableArrayListExtra("item");
        assertEquals("白瓷盖碗", item.get(0).getGoodsName());

        // The grid always shows two cells; this order has one item, so only the first cell's comment opens a screen.
        GridView cells = (GridView) received.findViewById(R.id.order_det_gv);
        // Cell 1 has no item behind it, so its tap starts nothing and getNextStartedActivity gives
        // null.
        cells.getAdapter().getView(1, null, cells).findViewById(R.id.toComment_tv).performClick();
        assertEquals(null, shadowOf(received).getNextStartedActivity());
        cells.getAdapter().getView(0, null, cells).findViewById(R.id.toComment_tv).performClick();
        assertEquals(OrderCommentActivity.class.getName(), shadowOf(received).getNextStartedActivity().getComponent().getClassName());
    }

    /** Receipt confirmed on the "all" tab, and another order tapped before the answer: the confirmed one leaves. */
    @Test
    public void confirmedOrderLeavesTheListThoughAnotherWasTapped() {
        MineTestUser.signIn("1001", "1");
        MineOrderActivity a = Robolectric.setupActivity(MineOrderActivity.class);
        Wait.until("the shipped order", () -> status(a, ALL, "66.0").equals("待收货"));
        int before = rows(a, ALL).size();
        // Idle first so the confirm tap is not dropped.
        ShadowLooper.idleMainLooper();
        order(a, ALL, "66.0").findViewById(R.id.right_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_getOrder_tv).performClick();
        // This second order is tapped before the receipt answer arrives; the wait then checks that
        // the confirmed order, not the tapped one, left the list.
        order(a, ALL, "58.0").findViewById(R.id.order_item_ll).performClick();
        Wait.until("the receipt", () -> rows(a, ALL).size() == before - 1);
        // status gives an empty string when no row has that amount, which shows the confirmed
        // order is gone.
        assertEquals("", status(a, ALL, "66.0"));
        assertEquals("待评价", status(a, ALL, "58.0"));
    }

    @Test
    public void cancelledOrderIsDeleted() {
        MineTestUser.signIn("1049", "0");
        MineOrderActivity a = Robolectric.setupActivity(MineOrderActivity.class);
        Wait.until("the cancelled order", () -> status(a, ALL, "328.0").equals("已取消"));

        OrderDetialCancleActivity d = detail(a, OrderDetialCancleActivity.class, "328.0");
        // For a cancelled order the detail's cancel button reads 删除订单 and deletes the order.
        assertEquals("删除订单", text(d, R.id.cancle_order_btn));
        d.findViewById(R.id.cancle_order_btn).performClick();
        Wait.until("the deletion", d::isFinishing);
        Wait.until("the list again", () -> rows(a, ALL).size() == 0);
        // With no orders left, the all tab's fragment shows its empty view.
        assertEquals(View.VISIBLE, a.mList.get(ALL).getView().findViewById(R.id.empty_view_ll).getVisibility());
    }

    @Test
    public void itemIsRatedWithStarsTextAndAPhoto() throws Exception {
        MineTestUser.signIn("1050", "0");
        MineOrderActivity a = Robolectric.setupActivity(MineOrderActivity.class);
        tab(a, "待评价", TO_RATE);
        Wait.until("the goods to rate", () -> rows(a, TO_RATE).size() == 1);
        rows(a, TO_RATE).get(0).findViewById(R.id.toComment_tv).performClick();
        OrderCommentActivity c = Robolectric.buildActivity(OrderCommentActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("青瓷茶杯", text(c, R.id.orderName_tv));

        View send = c.findViewById(R.id.toComment_btn);
        assertFalse(send.isEnabled()); // not without stars
        ((ViewGroup) c.findViewById(R.id.starView)).getChildAt(3).performClick();
        assertTrue(send.isEnabled());
        ((EditText) c.findViewById(R.id.comment_edt)).setText("杯子很润");

        GridView photos = (GridView) c.findViewById(R.id.orderComment_gv);
        photos.getAdapter().getView(0, null, photos).performClick(); // the add tile
        // Album.choose is given the screen and cup.png; afterwards the grid is expected to hold
        // two cells.
        Album.choose(c, "cup.png");
        assertEquals(2, photos.getAdapter().getCount()); // the photo, then the add tile

        // Idle so the send tap is not dropped after the earlier clicks on this screen.
        ShadowLooper.idleMainLooper();
        send.performClick();
        Wait.until("the rating", c::isFinishing);
        String comments = CashTest.get("app-shop/shopcomment/comments?goodsId=5");
        // The server's comments for goods 5 must hold this user's text, rank 4 and a picture URL;
        // the whole list is the assertion message, shown on failure.
        assertTrue(comments, comments.matches(".*\"userId\":\"1050\",\"userName\":\"苏晚\",\"content\":\"杯子很润\",\"commentRank\":4,\"commentPic\":\"http[^\"]+\".*"));
        // After rating, the order must still appear in the server's type 5 order list for this
        // user.
        assertTrue(CashTest.get("app-shop/shopord/order?userId=1050&type=5").contains("202600005001"));
    }

    @Test
    public void shippedOrderShowsItsLogistics() {
        MineTestUser.signIn("1051", "0");
        MineOrderActivity a = Robolectric.setupActivity(MineOrderActivity.class);
        tab(a, "待收货", SHIPPED);
        Wait.until("the shipped order", () -> rows(a, SHIPPED).size() == 1);
        // On a shipped order the left button reads 查看物流 and starts the logistics screen.
        Button left = order(a, SHIPPED, "176.0").findViewById(R.id.left_btn);
        assertEquals("查看物流", left.getText().toString());
        left.performClick();
        LogisticesActivity l = Robolectric.buildActivity(LogisticesActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("查看物流", text(l, R.id.acBarTitle_Tv));
        GridView steps = (GridView) l.findViewById(R.id.logisticDet_gv);
        // The seeded shipment fills the logistics grid with five steps.
        assertEquals(5, steps.getAdapter().getCount());
    }

    /** Taps the row of MainActivity's mine tab and gives the screen it starts (the orders row asks the server first). */
    static Intent fromMineTab(int row) {
        // The orders row asks the server before starting anything, so the test waits with peek and
        // only then takes the intent.
        FragmentActivity host = MineTabTest.host();
        host.findViewById(row).performClick();
        Wait.until("the screen", () -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    private static RecyclerView list(MineOrderActivity a, int tab) {
        // Reads the RecyclerView from the tab fragment's view, so that fragment's view must
        // already exist.
        return a.mList.get(tab).getView().findViewById(R.id.mineOrder_reView);
    }

    /** The tab's rows as its adapter binds them (a phone screen shows only the first). */
    @SuppressWarnings("unchecked")
    private static List<View> rows(MineOrderActivity a, int tab) {
        RecyclerView list = list(a, tab);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are made and bound fresh for each position instead of taken from the list,
            // so every order is returned even when not laid out; these views are not attached.
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            rows.add(h.itemView);
        }
        return rows;
    }

    private static String texts(MineOrderActivity a, int tab, int id) {
        StringBuilder b = new StringBuilder();
        // Joined with a trailing space after each row, so a row's text can be matched whole,
        // including its end.
        for (View row : rows(a, tab)) b.append(text(row, id)).append(' ');
        return b.toString();
    }

    private static void tab(MineOrderActivity a, String title, int tab) {
        // The tab layout's first child is the strip of tab views, indexed like the tab constants.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabLayout_mineOrder)).getChildAt(0);
        strip.getChildAt(tab).performClick();
        assertEquals(title, ((TextView) strip.getChildAt(tab)).getText().toString());
    }

    /** The row of the order with this amount to pay. */
    private static View order(MineOrderActivity a, int tab, String amount) {
        // The match is on the whole text, so the amount must be written as shown, 176.0 and not
        // 176; no match fails the test.
        for (View row : rows(a, tab)) if (text(row, R.id.payCount_tv).equals("需付款：￥ " + amount)) return row;
        throw new AssertionError("no order of " + amount);
    }

    private static String status(MineOrderActivity a, int tab, String amount) {
        for (View row : rows(a, tab)) if (text(row, R.id.payCount_tv).equals("需付款：￥ " + amount)) return text(row, R.id.order_status_tv);
        return "";
    }

    /** Taps the order's row on the "all" tab and opens the screen it starts. */
    private static <T extends android.app.Activity> T detail(MineOrderActivity a, Class<T> screen, String amount) {
        // Idle before the tap so it is not dropped, and again after setup so work the detail
        // screen posted runs before it is read.
        ShadowLooper.idleMainLooper();
        order(a, ALL, amount).findViewById(R.id.order_item_ll).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        T d = Robolectric.buildActivity(screen, open).setup().get();
        ShadowLooper.idleMainLooper();
        return d;
    }
}
