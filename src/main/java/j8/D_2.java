package j8;

/**
 * The outcome of a card-authentication challenge (a: "succeeded", "failed", "canceled", "timedout").
 */
public class D_2 implements java.io.Serializable {
    public final String a;

    public D_2(String outcome) {
        this.a = outcome;
    }
}
