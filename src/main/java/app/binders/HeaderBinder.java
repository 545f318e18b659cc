package app.binders;

/**
 * Binds the headers of a calendar.
 */
public interface HeaderBinder {
}
