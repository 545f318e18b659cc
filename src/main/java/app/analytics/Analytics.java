package app.analytics;

/**
 * Where the payment screens' analytics events go (send(event)).
 */
public interface Analytics {
    void send(Object event);
}
