package territories;

/**
 * The screen a territory list reports to: ActionClickListener casts it to the territory selection
 * screen, enables its validation and shows the territory chosen.
 */
public interface TerritoryListener {
}
