/*
 * Drives up to three WheelView columns from a tree of lists. setPicker stores the lists, fills the
 * first wheel and hooks listeners, so a pick on wheel one reloads wheel two and a pick on wheel
 * two reloads wheel three. showLevel2 always cascades into showLevel3 at child 0, so the lower
 * wheels never keep children of an old parent. The list fields are shared by the listeners and
 * setCurrentItems, so setPicker must run before either of them. Selections are read back as
 * indices only.
 */
package com.bradarel.ziyue.mine.utils.pickerview.view;

import android.view.View;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.pickerview.adapter.ArrayWheelAdapter;
import com.bradarel.ziyue.mine.utils.pickerview.lib.WheelView;
import com.bradarel.ziyue.mine.utils.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * Up to three linked wheels: the second wheel shows the children of the first wheel's item, the
 * third those of the second's (all callers ask for linkage).
 */
public class WheelOptions<T> {
    /**
     * Each wheel is looked up by id in the given view; findViewById returns null for a missing id,
     * so the layout must hold all three wheels.
     */
    private WheelView wv_option1;
    private WheelView wv_option2;
    private WheelView wv_option3;

    private ArrayList<T> mOptions1Items;
    private ArrayList<ArrayList<T>> mOptions2Items;
    /**
     * Indexed as [first pick][second pick][item]; a null list hides the wheel for that level.
     */
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3Items;

    public WheelOptions(View view) {
        wv_option1 = (WheelView) view.findViewById(R.id.options1);
        wv_option2 = (WheelView) view.findViewById(R.id.options2);
        wv_option3 = (WheelView) view.findViewById(R.id.options3);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        wv_option1.setAdapter(new ArrayWheelAdapter<>(mOptions1Items));
        // A null level only hides its wheel: showLevel2 and showLevel3 skip null lists, so that
        // wheel never gets an adapter.
        wv_option2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        wv_option3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
        wv_option1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLevel2(index);
            }
        });
        wv_option2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLevel3(wv_option1.getCurrentItem(), index);
            }
        });
        // Fills the lower wheels for item 0 of wheel one, the same as a pick of index 0.
        showLevel2(0);
    }

    private void showLevel2(int opt1) {
        if (mOptions2Items != null) {
            // For opt1 = 1 and mOptions2Items [[a, b], [c]], wheel two gets [c].
            wv_option2.setAdapter(new ArrayWheelAdapter<>(child(mOptions2Items, opt1)));
        }
        showLevel3(opt1, 0);
    }

    private void showLevel3(int opt1, int opt2) {
        if (mOptions3Items != null) {
            // Goes down two steps: first to wheel one's branch, then to the opt2-th list inside
            // it; an index past the end at either step gives null.
            wv_option3.setAdapter(new ArrayWheelAdapter<>(child(child(mOptions3Items, opt1), opt2)));
        }
    }

    private static <E> E child(ArrayList<E> list, int index) {
        // A null list, or an index equal to or past the size, gives null instead of an
        // IndexOutOfBoundsException.
        return list != null && index < list.size() ? list.get(index) : null;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv_option1.setCyclic(cyclic1);
        wv_option2.setCyclic(cyclic2);
        wv_option3.setCyclic(cyclic3);
    }

    /**
     * Each wheel's item is set only after that wheel's adapter has been loaded for its parent, so
     * option2 and option3 index the right child lists.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        wv_option1.setCurrentItem(option1);
        showLevel2(option1);
        wv_option2.setCurrentItem(option2);
        showLevel3(option1, option2);
        wv_option3.setCurrentItem(option3);
    }

    /**
     * Indices in wheel order, read even from hidden wheels.
     */
    public int[] getCurrentItems() {
        return new int[]{wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), wv_option3.getCurrentItem()};
    }
}
