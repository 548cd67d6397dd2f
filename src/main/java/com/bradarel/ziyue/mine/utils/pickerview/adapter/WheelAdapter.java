/*
 * An indexed item source: get an item by position, count the items, and find a value's position.
 */
package com.bradarel.ziyue.mine.utils.pickerview.adapter;

public interface WheelAdapter<T> {
    T getItem(int index);
    int getItemsCount();
    int indexOf(T value);
}
