// Stand-in (small working replacement) for the hongyangAndroid FlowLayout library's TagFlowLayout:
// a FlowLayout of tags from a TagAdapter. A tap toggles the tag's selected state (View.setSelected,
// so a state_selected drawable shows it) within the max_select limit (1 = single choice, -1 = no
// limit), then calls the select and click listeners.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.bradarel.ziyue.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private final int maxSelect;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private TagAdapter adapter;
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter tagAdapter) {
        adapter = tagAdapter;
        adapter.owner = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setClickable(true);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (tagClickListener != null) tagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
        applySelection(adapter.preset);
    }

    /** The selected tag positions, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    void applySelection(Set<Integer> positions) {
        selected.clear();
        for (Integer p : positions) {
            if (p >= 0 && p < getChildCount()) selected.add(p);
        }
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(selected.contains(i));
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelect == 1 && !selected.isEmpty()) {
            selected.clear();
            selected.add(position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            selected.add(position);
        } else {
            return;
        }
        // Unlike the library's TagAdapter, which also gets per-tag selected and unselected
        // callbacks, only the select listener hears of the change here.
        applySelection(new LinkedHashSet<>(selected));
        if (selectListener != null) selectListener.onSelected(new HashSet<>(selected));
    }
}
