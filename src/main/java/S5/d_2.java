package S5;

/**
 * The tracker of notifications (channel R5.a_2.b).
 */
public final class d_2 extends a_2 {
    public d_2(c_2 repository, com.onesignal.l_2 logger, com.onesignal.l_2 clock) {
        super(repository, logger, clock);
    }
}
