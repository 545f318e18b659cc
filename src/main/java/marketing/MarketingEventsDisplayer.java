package marketing;

/**
 * Shows the marketing events offered to the customer, one at a time: isDisplaying tells whether
 * one is on screen.
 */
public interface MarketingEventsDisplayer {
    boolean isDisplaying();

    void display(models.MarketingEvent event);
}
