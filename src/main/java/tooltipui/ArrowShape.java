package tooltipui;

/** The outline a tooltip draws around its target. */
public enum ArrowShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
