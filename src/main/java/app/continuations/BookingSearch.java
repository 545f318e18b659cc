package app.continuations;

/**
 * A reason picker's state: primary holds the reasons, secondary the SpinnerCardBinding showing
 * them and tertiary the comment form shown for the last reason.
 */
public final class BookingSearch {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public BookingSearch(Object reasons, Object binding) {
        this.primary = reasons;
        this.secondary = binding;
    }
}
