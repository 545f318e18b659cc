package alerts;

/**
 * The title and message of the alert a builders.DialogBuilder shows.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
}
