/*
 * Opens the return page as user 1001 with one order line built from JSON, as an order screen would
 * pass it. The test ticks the line, types a reason and submits, then waits for the confirmation
 * toast.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.ReturnGoodsActivity;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A received order's goods line is picked and sent back with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsTest {
    @Test
    public void returnsTheChosenGoodsWithAReason() throws Exception {
        MallTestUser.signIn("1001", "1");
        ArrayList<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity> item = new ArrayList<>();
        // Gson fills the line from the same field names the order data uses. goodsImg is empty, so
        // the row has no picture to load.
        item.add(new Gson().fromJson("{\"goodsId\":\"1\",\"goodsName\":\"明前龙井 100g\",\"goodsNumber\":\"2\",\"costPrice\":\"168.0\",\"goodsImg\":\"\",\"orderId\":\"1\"}",
                MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity.class));
        // The page reads its lines from the Parcelable list extra "item".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsActivity.class).putParcelableArrayListExtra("item", item);
        ReturnGoodsActivity a = Robolectric.buildActivity(ReturnGoodsActivity.class, i).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.lv_return_goods);
        assertEquals("明前龙井 100g", text(grid.getChildAt(0), R.id.tv_shoping_tips));
        // The tick is on the row's own icon, not a list item click.
        grid.getChildAt(0).findViewById(R.id.iv_goods_red_gou).performClick();

        // With the line ticked and no reason typed yet, submit is still disabled.
        assertFalse(a.findViewById(R.id.btn_return_commtit).isEnabled());
        ((EditText) a.findViewById(R.id.et_return_reason)).setText("茶叶受潮");
        a.findViewById(R.id.btn_return_commtit).performClick();
        Wait.until("the return request", () -> "退货申请已提交".equals(MallTestUser.toast()));
    }
}
