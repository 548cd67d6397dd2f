/*
 * Runs under a plain Application set in @Config, so the app's own application class and its
 * startup do not run. One test checks that a generated string resource resolves and AppTheme can
 * be applied. It then lays out a support RecyclerView with two fixed-size items and
 * VideoDecoration, and reads the left decoration width the layout manager recorded for each child.
 */
package com.bradarel.ziyue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bradarel.ziyue.home.utils.VideoDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The build's pipeline: res/ through aapt's R, the AppCompat theme and the unpacked AAR classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {

    @Test
    public void appThemeAndRecyclerViewRunTheAppsDecoration() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        assertEquals("Ziyue", activity.getString(R.string.app_name));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The asserts below expect this decoration to give the first item a left inset of 3 and
        // the second 7.
        list.addItemDecoration(new VideoDecoration(3, 7));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(parent.getContext());
                // Two items 10 px high fit easily in the 200x200 list, so after layout both
                // children exist and getChildAt(1) is not null.
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // With no window to attach to, the list is measured and laid out by hand. Layout is what
        // makes the layout manager create the children and store their decoration insets.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 200);

        RecyclerView.LayoutManager lm = list.getLayoutManager();
        assertEquals(3, lm.getLeftDecorationWidth(list.getChildAt(0)));
        assertEquals(7, lm.getLeftDecorationWidth(list.getChildAt(1)));
    }
}
