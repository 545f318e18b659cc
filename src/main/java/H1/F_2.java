package H1;

/**
 * Options of a navigation: a the animations (e enter, f exit, g pop enter, h pop exit; -1 none), c
 * the destination id to pop back to (-1 none), e whether that destination is popped too, f whether
 * the destination is opened single-top.
 */
public class F_2 {
    public final Animations a = new Animations();
    public int c = -1;
    public boolean e;
    public boolean f;

    public static final class Animations {
        public int e = -1;
        public int f = -1;
        public int g = -1;
        public int h = -1;
    }
}
