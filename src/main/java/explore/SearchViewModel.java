package explore;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of a search screen: toggleState tells whether its option is on.
 */
public class SearchViewModel {
    public final AtomicBoolean toggleState = new AtomicBoolean(false);
}
