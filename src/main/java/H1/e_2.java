package H1;

/**
 * A navigation argument as a route declares it.
 */
public final class e_2 {
    public final f_2 argument;

    public e_2(f_2 argument) {
        this.argument = argument;
    }
}
