/*
 * Walks a view group's children by index from 0, stopping at the given count or at the group's
 * current child count, whichever is smaller.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Steps through the first count children of a view group.
 */
public final class ChildIterator implements Iterator<View> {
    private final int count;
    private final ViewGroup group;
    private int index;

    public ChildIterator(int count, View group) {
        this.count = count;
        this.group = (ViewGroup) group;
    }

    @Override
    public boolean hasNext() {
        return index < count && index < group.getChildCount();
    }

    @Override
    public View next() {
        // Checking hasNext first means a read past the end throws NoSuchElementException. Without
        // it, getChildAt would hand back null for an index out of range.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.getChildAt(index++);
    }
}
