package S5;

/**
 * The tracker of in-app messages (channel R5.a_2.a).
 */
public final class b_2 extends a_2 {
    public b_2(c_2 repository, com.onesignal.l_2 logger, com.onesignal.l_2 clock) {
        super(repository, logger, clock);
    }
}
