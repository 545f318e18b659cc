package B6;

/**
 * A failure of the bank screens: the bank gives no account numbers (institution: the bank).
 */
public class g extends Exception {
    public final T6.z0_2 institution;

    public g(T6.z0_2 institution) {
        super(institution.t + " cannot share account numbers");
        this.institution = institution;
    }
}
