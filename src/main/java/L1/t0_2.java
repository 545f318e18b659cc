package L1;

import java.util.ArrayDeque;

/**
 * What is known of an item across a layout (the view info store's record): a its flags (1
 * disappeared, 4 pre-layout info in b, 8 post-layout info in c). Records are taken from the pool d
 * with a() and given back with d.c(record).
 */
public final class t0_2 {
    /** A pool of records kept for reuse (20 at most). */
    public static final class Pool {
        private final ArrayDeque<t0_2> records = new ArrayDeque<>();

        public t0_2 b() {
            t0_2 record = records.poll();
            return record != null ? record : new t0_2();
        }

        public void c(t0_2 record) {
            if (records.size() < 20) {
                records.push(record);
            }
        }
    }

    public static final Pool d = new Pool();

    public int a;
    public L.n0_2 b;
    public L.n0_2 c;

    public static t0_2 a() {
        return d.b();
    }
}
