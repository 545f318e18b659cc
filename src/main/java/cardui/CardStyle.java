package cardui;

/**
 * The look of a card form: its colours, text styles and shapes.
 */
public final class CardStyle {
    public final material.ColorPalette colors;
    public final material.TypeScale typography;
    public final material.ShapeSet shapes;

    public CardStyle(material.ColorPalette colors, material.TypeScale typography, material.ShapeSet shapes) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }
}
