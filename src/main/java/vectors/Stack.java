/*
 * A growable list of items held in the first size slots of content: add doubles the array when it
 * is full, lookups compare with Objects.equals, and removal shifts later items down and clears the
 * freed slot.
 */
package vectors;

import java.util.Arrays;
import java.util.Objects;

/**
 * A growable array of items: content holds them in its first size slots.
 */
public class Stack {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            // Doubling from the starting 16 slots gives 32, then 64, so the new item always has
            // room.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], item)) {
                return i;
            }
        }
        return -1;
    }

    public void removeAt(int index) {
        // The index must be below size; removing index 1 of 4 moves items 2 and 3 into slots 1 and
        // 2.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        // Nulls only the used slots, so the array holds no removed items, and keeps its capacity.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
