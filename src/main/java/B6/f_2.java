package B6;

/**
 * A failure of the bank screens: the bank is down unexpectedly (institution: the bank).
 */
public class f_2 extends Exception {
    public final T6.z0_2 institution;

    public f_2(T6.z0_2 institution) {
        super(institution.t + " is unavailable right now");
        this.institution = institution;
    }
}
