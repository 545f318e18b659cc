package O6;

/**
 * What the save-to-link verification screen shows once loaded: the email of the account to save
 * to and the phone the code was sent to.
 */
public final class h_2 {
    public final String email;
    public final String phoneNumber;

    public h_2(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
