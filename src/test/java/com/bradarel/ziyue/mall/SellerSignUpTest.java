/*
 * Signs user 1003 up as a seller over two pages, then reopens the first page to see the stored
 * application. Page one takes shop and contact fields, a region from a picker and three ID photos,
 * each picked from the album and uploaded. The next button opens page two, which takes bank
 * fields, a shop type and a logo before the commit button. The helpers type into a field as a user
 * would, pick a picture for a photo slot, and click a dialog button found by its text.
 */
package com.bradarel.ziyue.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.ziyue.Album;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.SellerEnterActivity;
import com.bradarel.ziyue.mall.activitiy.SellerNextAtvity;
import com.bradarel.ziyue.mine.utils.MIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller sign-up: shop and contact with a region and ID photos, then bank, logo, type and the agreement; the application is then under review. */
@RunWith(RobolectricTestRunner.class)
public class SellerSignUpTest {
    @Test
    public void signsUpInTwoStepsAndIsUnderReview() throws Exception {
        MallTestUser.signIn("1003", "3");
        new MIntentService().initJsonData(); // what the app's started service does on a device
        final SellerEnterActivity one = Robolectric.buildActivity(SellerEnterActivity.class).setup().get();
        // Idling before the first typing lets work posted during setup finish first.
        ShadowLooper.idleMainLooper();
        type(one, R.id.et_shopname_sellerenter, "云雾茶舍");
        type(one, R.id.et_deatial_sellerenter, "龙井路1号");
        type(one, R.id.et_sellername_sellerenter, "王小二");
        type(one, R.id.et_phone_sellerenter, "13600000002");
        type(one, R.id.et_mail_sellerenter, "wang@tea.example");
        type(one, R.id.et_id_sellerenter, "330106199001010011");
        // The area field opens the region picker. Idling shows it, so its submit button can then
        // be found on the activity.
        one.findViewById(R.id.et_area_sellerenter).performClick();
        ShadowLooper.idleMainLooper();
        one.findViewById(R.id.btnSubmit).performClick(); // the first entries: 北京市 北京市 东城区
        // The three region names are joined with no separator.
        assertEquals("北京市北京市东城区", text(one, R.id.et_area_sellerenter));

        pickFromAlbum(one, R.id.iv_idenity_sellerenter, "hand.png");
        Wait.until("the handheld photo", () -> "上传成功".equals(MallTestUser.toast()));
        // Each upload reveals the next slot: re_photo2 after the handheld photo and re_photo4
        // after the ID front.
        assertEquals(View.VISIBLE, one.findViewById(R.id.re_photo2).getVisibility());
        pickFromAlbum(one, R.id.iv_idenity3_sellerenter, "front.png");
        Wait.until("the ID front", () -> one.findViewById(R.id.re_photo4).getVisibility() == View.VISIBLE);
        pickFromAlbum(one, R.id.iv_idenity4_sellerenter, "back.png");
        // The next button is awaited rather than asserted, since it is enabled only once the last
        // upload completes.
        Wait.until("all photos", () -> one.findViewById(R.id.btn_next_sellerenter).isEnabled());

        one.findViewById(R.id.btn_next_sellerenter).performClick();
        Intent next = shadowOf(one).getNextStartedActivity();
        // Page two is built from the intent page one started, so it gets whatever extras page one
        // put into it.
        final SellerNextAtvity two = Robolectric.buildActivity(SellerNextAtvity.class, next).setup().get();
        type(two, R.id.et_num_sellernext, "王小二");
        type(two, R.id.et_bankname_sellernext, "6222000011112222");
        type(two, R.id.et_susname_sellernext, "杭州银行");
        type(two, R.id.et_susnum_sellernext, "313331000014");
        type(two, R.id.et_introshop_sellernext, "自家茶园");
        two.findViewById(R.id.et_shoptype_sellernext).performClick();
        ShadowLooper.idleMainLooper();
        // The type picker is a dialog, so 确定 is searched for in its window's view tree. Accepting
        // the initial choice gives 家电.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("家电", text(two, R.id.et_shoptype_sellernext));
        MallTestUser.signIn("1003", "3"); // a fresh toast
        pickFromAlbum(two, R.id.re_logo_sellernext, "logo.png");
        Wait.until("the logo", () -> "上传成功".equals(MallTestUser.toast()));
        assertTrue(two.findViewById(R.id.btn_commit_sellercommit).isEnabled()); // the agreement starts ticked
        ShadowLooper.idleMainLooper();
        two.findViewById(R.id.btn_commit_sellercommit).performClick();
        Wait.until("the application", () -> "提交成功".equals(MallTestUser.toast()));

        final SellerEnterActivity again = Robolectric.buildActivity(SellerEnterActivity.class).setup().get();
        // The reopened page fills from the stored application, so its fields are awaited, not read
        // at once.
        Wait.until("the stored application", () -> "云雾茶舍".equals(text(again, R.id.et_shopname_sellerenter)));
        // The button text now shows that the application is under review.
        assertEquals("下一步（审核中）", text(again, R.id.btn_next_sellerenter));
        assertEquals("北京市北京市东城区", text(again, R.id.et_area_sellerenter));
    }

    /** As a tap into the field and typing: the field takes the focus. */
    private static void type(Activity a, int id, String s) {
        // Both the view's focus and the activity's focus record are set before the text, matching
        // a user tapping into the field.
        a.findViewById(id).requestFocus();
        shadowOf(a).setCurrentFocus(a.findViewById(id)); // Robolectric keeps the activity's focus apart
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the slot, 从相册选择 in the dialog, and answers the album with a small picture. */
    private static void pickFromAlbum(Activity a, int slot, String name) throws Exception {
        ShadowLooper.idleMainLooper(); // butterknife takes one click per frame
        a.findViewById(slot).performClick();
        Album.choose(a, name);
    }

    /**
     * Walks the tree depth first and clicks every TextView whose text equals s, not just the
     * first. ViewGroups are searched through their children.
     */
    private static void clickText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), s);
        }
    }
}
