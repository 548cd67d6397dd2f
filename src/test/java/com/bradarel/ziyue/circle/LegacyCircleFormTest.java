/*
 * Fills the older create form, with a cover picked through the Album helper, and submits it twice:
 * first with a name the server already has, then with a new one, after which the form must finish
 * with RESULT_OK. The modify form is reached the way a user reaches it, by clicking a row in the
 * legacy tab's managed list and building the activity from the intent that was started for a
 * result. The second test picks two covers in a row, then queries the server over OkHttp to
 * confirm the saved cover comes from the second pick. The view form is checked only for showing
 * its extras.
 */
package com.bradarel.ziyue.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.Album;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CheckCricleActivity;
import com.bradarel.ziyue.circle.activitys.CreateCricleActivity;
import com.bradarel.ziyue.circle.activitys.ModifiyCricleActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older create and modify forms show the server's refusal ("969", "1020") and close on success; the modify form, opened from his managed circles, toggles approval; the view form shows the circle. */
@RunWith(RobolectricTestRunner.class)
public class LegacyCircleFormTest {

    @Test
    public void createModifyAndView() throws Exception {
        CircleTestUser.signIn("1302", "顾北");
        CreateCricleActivity create = Robolectric.setupActivity(CreateCricleActivity.class);
        // The cover tap starts the picker, and Album.choose then hands the named file back to the
        // form.
        create.findViewById(R.id.iv_backgro_createcricle).performClick();
        Album.choose(create, "cover.png");
        ((EditText) create.findViewById(R.id.et_title_createcricle)).setText("城市摄影");
        ((EditText) create.findViewById(R.id.et_circle_content)).setText("逛老街的书店");
        create.findViewById(R.id.image_view_right).performClick();
        // The first title matches an existing circle, so the server refuses it and the form stays
        // open with a toast.
        Wait.until("the refusal", () -> "圈子名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.et_title_createcricle)).setText("老街书店");
        create.findViewById(R.id.image_view_right).performClick();
        Wait.until("the new circle", create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        AppCompatActivity host = CircleFragmentTest.legacyTab();
        ListView managed = host.findViewById(R.id.lv_mancricle_cricle);
        Wait.until("his circles", () -> managed.getAdapter() != null);
        managed.performItemClick(null, 0, 0); // 山野摄影, refused: the modify form with its approval flag
        // The form is built from the intent the tab started, so it gets the same extras a real
        // click passes.
        ModifiyCricleActivty modify = Robolectric.buildActivity(ModifiyCricleActivty.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // Clearing toasts here keeps the earlier refusal from satisfying the coming wait for the
        // same text.
        ShadowToast.reset();
        EditText title = modify.findViewById(R.id.et_title_modifycricle);
        assertEquals("山野摄影", title.getText().toString());
        ImageView approval = modify.findViewById(R.id.iv_start_modifycricle);
        approval.performClick();
        // The approval switch is an ImageView whose drawable changes when tapped; the resource id
        // the drawable was created from shows the checked state.
        assertEquals(R.drawable.checkbox_check, shadowOf(approval.getDrawable()).getCreatedFromResId());
        // This title belongs to another circle, so the same refusal is expected again.
        title.setText("周末徒步");
        modify.findViewById(R.id.image_view_right).performClick();
        Wait.until("the refusal", () -> "圈子名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        title.setText("山野胶片");
        modify.findViewById(R.id.image_view_right).performClick();
        Wait.until("the change", modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());

        CheckCricleActivity check = Robolectric.buildActivity(CheckCricleActivity.class, new Intent()
                .putExtra("cricletitle", "旧城散步").putExtra("description", "走老街").putExtra("validate", "0")).setup().get();
        assertEquals("旧城散步", ((TextView) check.findViewById(R.id.tv_title_checkcricle)).getText().toString());
        assertEquals("走老街", ((TextView) check.findViewById(R.id.tv_content_checkcricle)).getText().toString());
    }

    @Test
    public void modifiedCircleTakesTheLastPickedCover() throws Exception {
        CircleTestUser.signIn("1301", "韩秋");
        // Starts the modify form directly for circle 4 with the full set of extras, including an
        // empty cover url.
        ModifiyCricleActivty modify = Robolectric.buildActivity(ModifiyCricleActivty.class, new Intent().putExtra("state", "3").putExtra("cId", "4")
                .putExtra("cricletitle", "旧城散步").putExtra("description", "走老街").putExtra("url", "").putExtra("validate", "2")).setup().get();
        modify.findViewById(R.id.iv_backgro_modifycricle).performClick();
        Album.choose(modify, "first.png");
        // Idling after each pick lets the form handle the returned image before the next pick
        // starts.
        ShadowLooper.idleMainLooper();
        modify.findViewById(R.id.iv_backgro_modifycricle).performClick();
        Album.choose(modify, "second.png");
        ShadowLooper.idleMainLooper();
        modify.findViewById(R.id.image_view_right).performClick();
        Wait.until("the change", modify::isFinishing);
        // The ziyue.server system property supplies the backend base URL for this direct query.
        String circle = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server")
                + "app-weserver-1.0/wecir/wecircle?cId=4&userId=1301&pageId=1").build()).execute().body().string();
        // The saved cPhoto must end with _second.png.jpg, and a path built from the first pick
        // would not match, so the form must keep only the last cover picked.
        assertTrue(circle, circle.matches(".*\"cPhoto\":\"[^\"]*_second\\.png\\.jpg\".*"));
    }
}
