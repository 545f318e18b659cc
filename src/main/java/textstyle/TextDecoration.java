/*
 * Three fixed decorations, each a bit mask (none 0, underline 1, lineThrough 2); the private
 * constructor allows no others.
 */
package textstyle;

/**
 * Lines drawn with text.
 */
public final class TextDecoration {
    public final int mask;

    private TextDecoration(int mask) {
        this.mask = mask;
    }

    public static final TextDecoration none = new TextDecoration(0);
    public static final TextDecoration underline = new TextDecoration(1);
    public static final TextDecoration lineThrough = new TextDecoration(2);
}
