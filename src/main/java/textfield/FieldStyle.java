package textfield;

import text.TextStyle;

/**
 * How a text field looks: the style of its text and the colour of its cursor (packed ARGB).
 * local holds the one provided to a field's decoration (android.support.v4.media.session.b_2.a).
 */
public final class FieldStyle {
    public static final O.D0_2 local = new O.D0_2("LocalFieldStyle", new FieldStyle(TextStyle.Default, 0xFF000000L << 32));

    public final TextStyle textStyle;
    public final long cursorColor;

    public FieldStyle(TextStyle textStyle, long cursorColor) {
        this.textStyle = textStyle;
        this.cursorColor = cursorColor;
    }
}
