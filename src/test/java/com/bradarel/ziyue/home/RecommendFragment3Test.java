/*
 * Hosts the recommendation fragment and works on its card adapter's data list directly. For user
 * 1001 the test checks the loaded cards, collects the first card through the server, and plays it.
 * For user 1003 the first card's collect tap is followed at once by a tap on the second card,
 * before the answer arrives. The answer must change only the card that was tapped.
 */
package com.bradarel.ziyue.home;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.adapter.HomeRecommdAdapter;
import com.bradarel.ziyue.home.fragments.RecommendFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recommendation cards load for the user, collect through the server, and play. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragment3Test {

    @Test
    public void cardsCollectAndPlay() {
        HomeTests.signIn("1001");
        AppCompatActivity activity = HomeTests.host(new RecommendFragment3());
        RecyclerView cards = activity.findViewById(R.id.recommend3_home_rv);
        final HomeRecommdAdapter adapter = (HomeRecommdAdapter) cards.getAdapter();
        Wait.until("the cards", () -> adapter.getItemCount() > 0);
        // The adapter's data fields are read directly, and isfocus holds "0" or "1" as a string.
        assertEquals("西湖晨雾", adapter.data.get(0).name);
        assertEquals("0", adapter.data.get(0).isfocus);
        assertEquals("1", adapter.data.get(1).isfocus);

        View top = HomeTests.row(cards, 0);
        top.findViewById(R.id.adapter_home_recommend_collect_iv).performClick();
        // The card's state changes only once the server answers, so the test waits on the field
        // rather than checking it straight after the click.
        Wait.until("the collect answer", () -> "1".equals(adapter.data.get(0).isfocus));

        top.findViewById(R.id.adapter_home_recommend_pic_iv).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The picture tap passes the card's video id as the mvId extra.
        assertEquals("1", play.getStringExtra("mvId"));
    }

    @Test
    public void anotherCardTappedBeforeTheCollectAnswerKeepsItsState() {
        HomeTests.signIn("1003");
        AppCompatActivity activity = HomeTests.host(new RecommendFragment3());
        RecyclerView cards = activity.findViewById(R.id.recommend3_home_rv);
        final HomeRecommdAdapter adapter = (HomeRecommdAdapter) cards.getAdapter();
        Wait.until("the cards", () -> adapter.getItemCount() > 1);
        // The expected value is the opposite of the first card's current state, so the check holds
        // whichever state the server starts the card in.
        final String collected = "1".equals(adapter.data.get(0).isfocus) ? "0" : "1";
        String second = adapter.data.get(1).isfocus;

        HomeTests.row(cards, 0).findViewById(R.id.adapter_home_recommend_collect_iv).performClick();
        // This tap lands before the collect answer has arrived.
        HomeTests.row(cards, 1).findViewById(R.id.adapter_home_recommend_pic_iv).performClick();
        Wait.until("the collect answer", () -> collected.equals(adapter.data.get(0).isfocus));
        // The second card must not pick up the first card's answer.
        assertEquals(second, adapter.data.get(1).isfocus);
    }
}
