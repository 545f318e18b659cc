package I6;

/**
 * What the account verification screen shows once loaded: the email of the saved account and the
 * phone the code was sent to.
 */
public final class f_2 {
    public final String email;
    public final String phoneNumber;

    public f_2(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
