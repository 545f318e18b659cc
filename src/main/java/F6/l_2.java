package F6;

/**
 * The state of the sign-up pane of the bank screens: c whether its save button is on whatever the
 * branding.
 */
public final class l_2 {
    public final boolean c;

    public l_2(boolean alwaysEnabled) {
        this.c = alwaysEnabled;
    }
}
