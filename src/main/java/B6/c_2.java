package B6;

/**
 * A failure of the bank screens: the bank is down for planned maintenance (institution: the bank).
 */
public class c_2 extends Exception {
    public final T6.z0_2 institution;

    public c_2(T6.z0_2 institution) {
        super(institution.t + " is under planned maintenance");
        this.institution = institution;
    }
}
