package J;

/**
 * The state of an edited text: a is the text's style delegate (b style, g density, h font
 * resolver).
 */
public class x0_2 {
    public final Delegate a;

    public x0_2(Delegate delegate) {
        this.a = delegate;
    }

    public static final class Delegate {
        public final Object b;
        public final L0.b_2 g;
        public final Object h;

        public Delegate(Object style, L0.b_2 density, Object fontResolver) {
            this.b = style;
            this.g = density;
            this.h = fontResolver;
        }
    }
}
