package app.contacts;

/**
 * The screen listing the customer's contacts (to notify of rides); its rows open the contact
 * form through NotifyClickListener.
 */
public interface ScreenTracked {
}
