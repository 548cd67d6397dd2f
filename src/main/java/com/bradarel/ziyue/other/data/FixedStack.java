/*
 * Stack that silently drops pushes once it holds maxSize items, returning the rejected object as
 * if it had been pushed.
 */
package com.bradarel.ziyue.other.data;

import java.util.Stack;

/*
 * stack有限堆栈
 * 到达最大限制数量之后不添加新值
 */
public class FixedStack<T> extends Stack<T> {
    /**
     * Starts at 0, so until setMaxSize is called every push is dropped.
     */
    int maxSize = 0;

    @Override
    public T push(T object) {
        return maxSize > size() ? super.push(object) : object;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
