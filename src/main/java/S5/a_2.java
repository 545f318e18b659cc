package S5;

/**
 * Tracks the messages of one channel (R5.a_2) that may have influenced the session, over the
 * shared store c_2.
 */
public abstract class a_2 {
    public final c_2 repository;
    public final com.onesignal.l_2 logger;
    public final com.onesignal.l_2 clock;

    protected a_2(c_2 repository, com.onesignal.l_2 logger, com.onesignal.l_2 clock) {
        this.repository = repository;
        this.logger = logger;
        this.clock = clock;
    }
}
