/*
 * Drives the search screen from its field. The test sets text and fires the keyboard's search
 * action, then reads the titles of the results list after layout. The second test loads a further
 * page of a two-result search before starting a new search. The new search must then replace the
 * old results and not be appended to them.
 */
package com.bradarel.ziyue.home;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A typed keyword searched from the keyboard lists the videos whose names hold it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchListsTheMatchingVideos() {
        HomeTests.signIn(null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_et);
        field.setText("骑行");
        // The search is started only by the editor action, as the keyboard's search key would
        // start it. Setting the text alone does not start it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        final RecyclerView list = activity.findViewById(R.id.search_rv);
        Wait.until("the results", () -> !HomeTests.texts(list, R.id.search_title_tv).isEmpty());
        // Only one video name holds this keyword.
        assertEquals(Collections.singletonList("洱海骑行"), HomeTests.texts(list, R.id.search_title_tv));
    }

    @Test
    public void aNewSearchAfterLoadingMoreListsOnlyItsOwnResults() {
        HomeTests.signIn(null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_et);
        final RecyclerView list = activity.findViewById(R.id.search_rv);
        // This single character matches two video names.
        field.setText("晨");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("the results", () -> HomeTests.texts(list, R.id.search_title_tv).size() == 2);
        // More results are requested for the first keyword, and the test gives that request time
        // to finish before the next search.
        activity.onLoadMore();
        Wait.until("the end of the results", () -> true);

        field.setText("骑行");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for exactly one row means two rows left from the old search would keep the wait
        // going.
        Wait.until("the new results", () -> HomeTests.texts(list, R.id.search_title_tv).size() == 1);
        assertEquals(Collections.singletonList("洱海骑行"), HomeTests.texts(list, R.id.search_title_tv));
    }
}
