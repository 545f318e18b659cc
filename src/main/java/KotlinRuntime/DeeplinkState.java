package KotlinRuntime;

/**
 * An on/off flag shared between a view and its click handler (whether a card, a picker or a
 * password is shown); each click flips open.
 */
public final class DeeplinkState {
    public boolean open;
}
