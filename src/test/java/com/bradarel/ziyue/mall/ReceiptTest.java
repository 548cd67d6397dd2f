package com.bradarel.ziyue.mall;

import android.widget.EditText;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.ReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A first invoice (unit, with its name, after a switch to person and back) is saved, shows again on the next visit, and is changed to none. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    @Test
    public void savesAUnitInvoiceThenChangesItToNone() throws Exception {
        MallTestUser.signIn("1003", "3");
        final ReceiptActivity first = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        first.findViewById(R.id.iv_unit_receipt).performClick();
        assertFalse(first.findViewById(R.id.finish_btn_receipt).isEnabled());
        // switching to person and back leaves only the shown option chosen
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.iv_per_receipt).performClick();
        assertTrue(first.findViewById(R.id.finish_btn_receipt).isEnabled());
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.iv_unit_receipt).performClick();
        ((EditText) first.findViewById(R.id.et_name_receipt)).setText("杭州茶研社");
        // The button acts once the user's invoice record (none yet) has been looked up.
        Wait.until("the saved invoice", () -> {
            if (!first.isFinishing()) first.findViewById(R.id.finish_btn_receipt).performClick();
            return "保存成功".equals(MallTestUser.toast());
        });

        final ReceiptActivity second = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        final EditText name = (EditText) second.findViewById(R.id.et_name_receipt);
        Wait.until("the stored invoice", () -> "杭州茶研社".equals(name.getText().toString()));
        second.findViewById(R.id.iv_unit_receipt).performClick(); // a second tap on unit shows person chosen
        assertTrue(second.findViewById(R.id.finish_btn_receipt).isEnabled());
        ShadowLooper.idleMainLooper();
        second.findViewById(R.id.iv_no).performClick();
        ShadowLooper.idleMainLooper(); // butterknife takes one click per frame
        second.findViewById(R.id.finish_btn_receipt).performClick();
        Wait.until("the change", () -> "修改成功".equals(MallTestUser.toast()));
        assertEquals(true, second.isFinishing());
    }
}
