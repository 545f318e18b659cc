package textlayout;

/**
 * The text of a laid-out text node, as semantics reports it.
 */
public class TextLayoutSource {
    public final CharSequence text;

    public TextLayoutSource(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
