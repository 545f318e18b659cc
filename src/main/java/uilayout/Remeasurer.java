package uilayout;

/**
 * Measures a layout again (remeasure()), e.g. after its scroll changed.
 */
public interface Remeasurer {
    void remeasure();
}
