package io.sentry;

/**
 * The hints that come with an event (Sentry's Hint, hint).
 */
public class t_2 {
    public final Hint hint;

    public t_2(Hint hint) {
        this.hint = hint;
    }
}
