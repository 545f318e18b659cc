package textinput;

/**
 * Shows the text as it is.
 */
public final class IdentityTransformation {
    public static final VisualTransformation instance = text -> new TransformedText(text, OffsetMapping.Identity);
}
