package cards;

import java.util.List;

/**
 * Receives the account ranges found for a card number (null when none could be looked up).
 */
public interface LookupCallback {
    void onAccountRangesResult(List ranges);
}
