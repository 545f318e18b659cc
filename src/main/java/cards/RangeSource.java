package cards;

import app.coroutine.Continuation;

import flow.ObservableValue;

/**
 * A source of card account ranges (the issuers' number ranges) for a card number; loading tells
 * whether a lookup is running.
 */
public interface RangeSource {
    Object getAccountRanges(CardNumber cardNumber, Continuation continuation);

    ObservableValue getLoading();
}
