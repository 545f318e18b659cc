package N6;

/**
 * The payload of the link-verification screen.
 */
public class e_2 {
    /** The screen's one-time code input. */
    public final z.D0_2 otpController = new z.D0_2(6);
}
