package T6;

/**
 * An image of the bank screens: q its address.
 */
public class T0_2 {
    public final String q;

    public T0_2(String url) {
        this.q = url;
    }
}
