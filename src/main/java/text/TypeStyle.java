package text;

/**
 * A text style of the card composables' type scale.
 */
public class TypeStyle extends TextStyle {
    public TypeStyle(SpanStyle spanStyle, Object textAlign) {
        super(spanStyle, textAlign);
    }

    /** The default style with fontSize (sp, packed as TextUnit) and fontWeight. */
    public static TypeStyle of(long fontSize, Object fontWeight) {
        return new TypeStyle(new SpanStyle(0L, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                0x3ff9), null);
    }
}
