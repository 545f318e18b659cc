package lookup;

import cards.CardNumber;
import cards.LookupCallback;

/**
 * Looks up the account ranges of a card number; the answer goes to the callback.
 */
public interface RangeLookup {
    Object lookup(CardNumber cardNumber, LookupCallback callback);
}
