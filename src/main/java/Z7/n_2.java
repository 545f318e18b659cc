package Z7;

/**
 * An entry of a bank form: its label and its value.
 */
public final class n_2 {
    public final String label;
    public final String value;

    public n_2(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
