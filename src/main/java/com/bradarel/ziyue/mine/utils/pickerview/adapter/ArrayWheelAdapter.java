/*
 * Serves picker wheel items from a list, by index or by value.
 */
package com.bradarel.ziyue.mine.utils.pickerview.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel data source over a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        // A null list becomes an empty one, so getItemsCount returns 0 instead of failing.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    @Override
    public T getItem(int index) {
        // Any index outside the list, negative ones included, gives null.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(T value) {
        return items.indexOf(value);
    }
}
