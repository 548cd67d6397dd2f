/*
 * Opens each list screen with a title and a type extra and reads its card titles once they load,
 * with the user signed out. The helper works for all three screens because they share the list and
 * title view ids. Each test pins down how one screen filters or orders the server's videos.
 */
package com.bradarel.ziyue.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.VideoMoreActivity;
import com.bradarel.ziyue.home.activity.VideoRandActivity;
import com.bradarel.ziyue.home.activity.VideoTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Category list, rankings, more videos: each lists what the server holds for it. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    @Before
    public void setUp() {
        // Every test here runs signed out, and signIn also starts the backend.
        HomeTests.signIn(null);
    }

    /**
     * The screen class is passed in, so one helper builds the category, ranking and latest screens
     * alike.
     */
    private static List<String> titles(Class<? extends Activity> screen, String title, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title).putExtra("type", type);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recommend3_today_xrv);
        // The wait ends at the first loaded title, so the list returned holds only what the first
        // answer filled in.
        Wait.until("the list", () -> !HomeTests.texts(list, R.id.home_recommend_mv_title_tv).isEmpty());
        return HomeTests.texts(list, R.id.home_recommend_mv_title_tv);
    }

    @Test
    public void categoryListsTheCategorysVideos() {
        // Type "17" selects this category, and its three videos come back in this order.
        assertEquals(Arrays.asList("西湖晨雾", "青城山徒步", "洱海骑行"), titles(VideoTypeActivity.class, "旅游", "17"));
    }

    @Test
    public void weeklyRankingListsThisWeeksVideosByViews() {
        // This ranking is ordered by view count, highest first.
        assertEquals(Arrays.asList("洱海骑行", "西湖晨雾", "一碗担担面", "阳台种菜"), titles(VideoRandActivity.class, "周热门排行", "1"));
    }

    @Test
    public void latestVideosComeNewestFirst() {
        // Only the first three titles are pinned, because the list may hold more.
        assertEquals(Arrays.asList("阳台种菜", "西湖晨雾", "洱海骑行"), titles(VideoMoreActivity.class, "最新视频", "1").subList(0, 3));
    }
}
