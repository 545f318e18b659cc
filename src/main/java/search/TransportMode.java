package search;

/**
 * A way of travelling the results list offers (on-demand rides, fixed lines): the list shows the
 * propositions of the selected modes, and the map draws a proposition only while one is selected.
 */
public final class TransportMode {
    public static final String ON_DEMAND = "on_demand";
    public static final String FIXED_LINES = "fixed_lines";

    public final String type;
    public boolean isSelected;

    public TransportMode(String type, boolean isSelected) {
        this.type = type;
        this.isSelected = isSelected;
    }

    /** Whether the proposition is travelled this way. */
    public boolean matches(Object proposition) {
        boolean fixedLine = proposition instanceof app.model.FixedLineItinerary;
        return FIXED_LINES.equals(type) == fixedLine;
    }
}
