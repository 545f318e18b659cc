package sources;

import cards.CardNumber;
import cards.LookupCallback;
import cards.RangeSource;

import kotlin.Unit;

/**
 * Runs a range source for a callback.
 */
public final class SourceHelper {
    /** Asks the source for the ranges of the number and hands them (or null) to the callback. */
    public static Object lookup(RangeSource source, CardNumber cardNumber, LookupCallback callback) {
        Object ranges = source.getAccountRanges(cardNumber, null);
        callback.onAccountRangesResult((java.util.List) ranges);
        return Unit.INSTANCE;
    }
}
