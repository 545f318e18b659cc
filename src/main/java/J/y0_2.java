package J;

/**
 * Holds the layout of an edited text: a.a.q is its text, a.b(offset) the cursor rectangle at an
 * offset.
 */
public class y0_2 {
    public final Layout a;

    public y0_2(Layout layout) {
        this.a = layout;
    }

    public interface Layout {
        Input getA();

        d0.d_2 b(int offset);
    }

    /** What the text was laid out from: q is the text. */
    public static final class Input {
        public final Text a;

        public Input(String text) {
            this.a = new Text(text);
        }
    }

    public static final class Text {
        public final String q;

        public Text(String text) {
            this.q = text;
        }
    }
}
