package E;

import java.util.List;

/**
 * The lines of a lazy grid: c(line) gives the spans of that line's items (a) and the index of its
 * first item (b).
 */
public abstract class J_2 {
    public abstract Line c(int line);

    public static final class Line {
        public final List<c_2> a;
        public final int b;

        public Line(List<c_2> spans, int firstItem) {
            this.a = spans;
            this.b = firstItem;
        }
    }
}
