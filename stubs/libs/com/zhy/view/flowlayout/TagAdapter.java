// Stand-in (small working replacement) for the hongyangAndroid FlowLayout library: supplies the
// tag views of a TagFlowLayout and can preset which tags are selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preset = new HashSet<>();
    TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Selects exactly these tag positions (without calling the select listener). */
    public void setSelectedList(Set<Integer> positions) {
        preset.clear();
        preset.addAll(positions);
        if (owner != null) owner.applySelection(preset);
    }
}
