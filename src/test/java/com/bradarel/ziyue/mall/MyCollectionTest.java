/*
 * Opens the collection page as user 1001 and asserts its row count and title straight after setup.
 */
package com.bradarel.ziyue.mall;

import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.MyCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The mall collection page shows its five placeholder rows under its title. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {
    @Test
    public void showsItsRows() throws Exception {
        MallTestUser.signIn("1001", "1");
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Read with no wait, right after setup(), so the five rows must be in the adapter as soon
        // as the page is created.
        assertEquals(5, ((ListView) a.findViewById(R.id.lv_my_collect)).getAdapter().getCount());
        assertEquals("我的收藏", MallTestUser.text(a, R.id.base_title_text));
    }
}
