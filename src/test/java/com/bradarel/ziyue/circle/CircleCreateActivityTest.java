/*
 * Drives circle creation across four child screens. Each tap on the create screen starts a child
 * for result; child builds that child from the recorded intent, the test acts on it, and returnTo
 * hands the child's result code and intent back. The cover is answered the way the image picker
 * would answer. Confirm leads to the success screen, whose cId extra reopens the create screen in
 * edit mode, filled in again from the backend. Last, the legacy tab must get an adapter for the
 * circles the user manages.
 */
package com.bradarel.ziyue.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.base.util.TagCanDeleteCloudView;
import com.bradarel.ziyue.circle.activitys.CircleCreateActivity;
import com.bradarel.ziyue.circle.activitys.CircleCreateSuccessfulActivity;
import com.bradarel.ziyue.circle.activitys.CircleLabelCreateActivity;
import com.bradarel.ziyue.circle.activitys.CircleNameEditActivity;
import com.bradarel.ziyue.circle.activitys.CircleTypeChooseActivity;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Create a circle (name, type, labels, cover), open it again for editing, and the legacy tab reads it. */
@RunWith(RobolectricTestRunner.class)
public class CircleCreateActivityTest {

    @Test
    public void createsACircleAndEditsIt() throws Exception {
        CircleTestUser.signIn("1001", "林小雨");
        CircleCreateActivity create = Robolectric.buildActivity(CircleCreateActivity.class).setup().get();

        create.findViewById(R.id.edit_cricle_detail_name_rl).performClick();
        // child only peeks at the started intent; the matching returnTo consumes it, so each pair
        // must finish before the next tap queues another intent.
        CircleNameEditActivity name = child(create, CircleNameEditActivity.class);
        ((EditText) name.findViewById(R.id.circle_name_edit_et)).setText("夜跑俱乐部");
        name.findViewById(R.id.image_view_right).performClick();
        returnTo(create, name);

        create.findViewById(R.id.edit_cricle_detail_type_rl).performClick();
        CircleTypeChooseActivity type = child(create, CircleTypeChooseActivity.class);
        type.findViewById(R.id.private_circle_name_rl).performClick();
        returnTo(create, type);

        create.findViewById(R.id.edit_cricle_detail_label_rl).performClick();
        CircleLabelCreateActivity labels = child(create, CircleLabelCreateActivity.class);
        final ViewGroup hot = labels.findViewById(R.id.circle_label_hot_tagclound_tcv);
        // The hot labels come from the backend, so the test waits for all six before picking by
        // index.
        Wait.until("the hot labels", () -> hot.getChildCount() == 6);
        hot.getChildAt(2).performClick(); // 户外
        hot.getChildAt(0).performClick(); // 摄影
        TagCanDeleteCloudView added = labels.findViewById(R.id.circle_label_create_tagclound_tcv);
        added.singleLine(true); // one row too narrow for both picks, so the end text shows
        // Measured twice at 60 px wide with unbounded height; the count of 3 is the two picked
        // labels plus the end text view.
        for (int i = 0; i < 2; i++) added.measure(MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(3, added.getChildCount());
        // Leaving with the left button still delivers whatever result the label screen set, and
        // the asserted "户外,摄影" follows the order of the picks, not the list order.
        labels.findViewById(R.id.image_view_left).performClick();
        returnTo(create, labels);

        create.findViewById(R.id.backgro_createcricle_fl).performClick();
        // The cover tap shows a photo dialog whose album button starts the picker for result. The
        // test answers with ImgSelActivity.RESULT_CODE and a "result" list holding one 40x30 PNG
        // path.
        ShadowDialog.getLatestDialog().findViewById(R.id.openAlbmu).performClick();
        ShadowActivity.IntentForResult album = shadowOf(create).getNextStartedActivityForResult();
        File picture = new File(create.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        shadowOf(create).receiveResult(album.intent, ImgSelActivity.RESULT_CODE, new Intent().putStringArrayListExtra("result", picked));

        assertEquals("夜跑俱乐部", text(create, R.id.edit_cricle_detail_name_tv));
        assertEquals("私密圈子", text(create, R.id.edit_cricle_detail_type_tv));
        assertEquals("户外,摄影", text(create, R.id.edit_cricle_detail_label_tv));
        create.findViewById(R.id.create_circle_confirm_bt).performClick();
        final Intent[] success = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so other screens started
        // meanwhile are dropped. The one-slot array keeps the match across calls, because the
        // lambda can only capture an effectively final variable.
        Wait.until("the new circle", () -> {
            Intent next = shadowOf(create).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(CircleCreateSuccessfulActivity.class.getName())) success[0] = next;
            return success[0] != null;
        });
        // If the extra is missing this reads 0, and the edit screen below loads with that value.
        int cId = success[0].getIntExtra("cId", 0);

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CircleCreateActivity.class).putExtra("cId", cId);
        final CircleCreateActivity again = Robolectric.buildActivity(CircleCreateActivity.class, edit).setup().get();
        // The edit screen's fields are filled only when the detail answer arrives, so the test
        // waits for a non-empty name.
        Wait.until("the circle's detail", () -> text(again, R.id.edit_cricle_detail_name_tv).length() > 0);
        assertEquals("夜跑俱乐部", text(again, R.id.edit_cricle_detail_name_tv));
        assertEquals("私密圈子", text(again, R.id.edit_cricle_detail_type_tv));
        assertEquals("户外,摄影", text(again, R.id.edit_cricle_detail_label_tv));
        // Only the creator belongs to the new circle, so the member count reads 1.
        assertEquals("1人", text(again, R.id.edit_cricle_detail_member_tv));

        AppCompatActivity host = CircleFragmentTest.legacyTab();
        ListView managed = host.findViewById(R.id.lv_mancricle_cricle);
        Wait.until("the circles he manages on the legacy tab", () -> managed.getAdapter() != null);
    }

    private static <T extends Activity> T child(Activity parent, Class<T> screen) {
        // peek leaves the intent queued for returnTo, and the assert checks that the tap opened
        // the expected screen.
        Intent next = shadowOf(parent).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void returnTo(Activity parent, Activity child) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        // receiveResult delivers the code and intent the child set with setResult to the parent's
        // onActivityResult, as if the child had finished.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
