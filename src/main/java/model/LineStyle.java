package model;

import app.model.ActionButton;

/**
 * How a transport line is drawn: its code (label) and its colours as hex without '#' ("" when
 * not given), read from the line of a trip section.
 */
public final class LineStyle {
    public final String label;
    public final String textColor;
    public final String backgroundColor;

    public LineStyle(ActionButton line) {
        this.label = line.getMCode();
        this.textColor = line.getMTextColor();
        this.backgroundColor = line.getMColor();
    }
}
