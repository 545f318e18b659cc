package app.api;

/**
 * The step the ride search is at, as PropositionRepository derives it from the search data.
 */
public enum RideState {
    INITIAL,
    DEPARTURE_SET,
    DESTINATION_SET,
    PARAMETERS_SET,
    PROPOSITIONS,
    NODE_SELECTION,
    FIXED_LINES_DETAILS;

    /** The home screen's names for the results list and the fixed-line detail. */
    public static final RideState PROPOSITIONS_LIST = PROPOSITIONS;
    public static final RideState DRT_PROPOSITION_DETAIL = FIXED_LINES_DETAILS;
}
