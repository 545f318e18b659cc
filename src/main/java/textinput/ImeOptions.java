package textinput;

/**
 * The keyboard options of a field: one line or several, and the action key.
 */
public final class ImeOptions {
    public static final ImeOptions defaultOptions = new ImeOptions(false, 1);

    public final boolean singleLine;
    public final int imeAction;

    public ImeOptions(boolean singleLine, int imeAction) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
    }
}
