package T6;

/**
 * The answer of a bank screen step: a whether it offers a further action (null when unsaid).
 */
public class W0_2 {
    public final Boolean a;

    public W0_2(Boolean offersAction) {
        this.a = offersAction;
    }
}
