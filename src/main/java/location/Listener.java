package location;

/**
 * Told when the user asks to be located (the locate button of a row).
 */
public interface Listener {
    void onLocateClicked();
}
