package popup;

/**
 * The position of a popup, once its layout was updated.
 */
public final class PopupPosition {
}
