package presenters;

import java.lang.ref.WeakReference;

/**
 * Loads the marketing events of the customer for a screen (viewRef, a
 * marketing.MarketingEventsDisplayer, while it lives).
 */
public class MarketingPresenter {
    public WeakReference<Object> viewRef;

    public MarketingPresenter(marketing.MarketingEventsDisplayer view) {
        this.viewRef = new WeakReference<>(view);
    }
}
