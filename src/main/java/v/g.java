package v;

/**
 * Values by long key kept in sorted arrays (a LongSparseArray): s the values, q true once some were
 * marked deleted (h_2.a) and not yet dropped; h() the number of values, i(index) the value at an
 * index (both drop the deleted ones first).
 */
public class g {
    public long[] keys = new long[10];
    public Object[] s = new Object[10];
    public boolean q;
    public int size;

    public int h() {
        if (q) {
            compact();
        }
        return size;
    }

    public Object i(int index) {
        if (q) {
            compact();
        }
        return s[index];
    }

    private void compact() {
        int kept = 0;
        for (int index = 0; index < size; index++) {
            Object value = s[index];
            if (value != h_2.a) {
                if (index != kept) {
                    keys[kept] = keys[index];
                    s[kept] = value;
                    s[index] = null;
                }
                kept++;
            }
        }
        q = false;
        size = kept;
    }
}
