/*
 * Adapts NumberPicker to a picker wheel: setAdapter turns each adapter item into a label and sizes
 * the value range to match, the current item is the NumberPicker value, and user scrolls report
 * the new index to the OnItemSelectedListener.
 */
package com.bradarel.ziyue.mine.utils.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bradarel.ziyue.mine.utils.pickerview.adapter.WheelAdapter;
import com.bradarel.ziyue.mine.utils.pickerview.listener.OnItemSelectedListener;
import com.bradarel.ziyue.mine.utils.pickerview.model.IPickerViewData;

/**
 * One wheel of a picker, on the platform's NumberPicker: shows the adapter's items and reports
 * the selected index.
 */
public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps NumberPicker's inner text field from taking focus, so the wheel is scrolled rather
        // than typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null) {
                    // NumberPicker reports user changes here; setValue calls, as in setAdapter and
                    // setCurrentItem, do not trigger it.
                    onItemSelectedListener.onItemSelected(newVal);
                }
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        // At least one label, because the range needs a maximum of at least 0; an empty adapter
        // shows one blank entry.
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            // IPickerViewData items show their picker text; others use String.valueOf, so a null
            // item shows as "null".
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // NumberPicker checks the labels against the current range, so shrink the range first.
        setDisplayedValues(null);
        // A range from 0 to labels.length - 1 makes each value equal to an adapter index.
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        // Every new adapter starts on its first item.
        setValue(0);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
