package events;

/**
 * Told when the data a screen waits for (the requirements of the territory just chosen) has
 * loaded.
 */
public interface Subscriber {
    void onLoadComplete();
}
