/*
 * Opens the address list as user 1003, whose two seeded addresses must both lay out. Making the
 * second address the default moves it to the top, and deleting the row below leaves one. The back
 * arrow must end the page with RESULT_OK and the first address's consignee and id.
 */
package com.bradarel.ziyue.mall;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.SelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order's address list: set another as default (it comes first), delete one, and the back arrow hands the first back to the form. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressTest {
    @Test
    public void setsDefaultDeletesAndReturnsTheFirst() throws Exception {
        MallTestUser.signIn("1003", "3");
        final SelectAddressActivity a = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.lv_address_seadress);
        // Child rows are counted so that getChildAt(0) and getChildAt(1) below are laid-out rows.
        Wait.until("the addresses", () -> list.getChildCount() == 2);
        assertEquals("周一鸣", text(list.getChildAt(0), R.id.tv_name_adress));

        // Marking the second row as default must reorder the list so that address becomes row 0.
        list.getChildAt(1).findViewById(R.id.iv_select_adress).performClick();
        Wait.until("the new default first", () -> list.getChildCount() == 2 && "周二鸣".equals(text(list.getChildAt(0), R.id.tv_name_adress)));
        assertEquals("广东省深圳市南山区科技园2号", text(list.getChildAt(0), R.id.iv_address_seaddress));

        // After the reorder, row 1 is the former first address, so that is the one deleted.
        list.getChildAt(1).findViewById(R.id.li_deleted_seaddress).performClick();
        Wait.until("the row gone", () -> list.getChildCount() == 1);
        assertEquals("成功删除", MallTestUser.toast());

        a.findViewById(R.id.image_view_left).performClick();
        // The result comes from the remaining first row: consignee and addressId "4".
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent back = shadowOf(a).getResultIntent();
        assertEquals("周二鸣", back.getStringExtra("consignee"));
        assertEquals("4", back.getStringExtra("addressId"));
    }
}
