package S5;

/**
 * The store the channel trackers share, over the SDK's preferences (source).
 */
public final class c_2 {
    public final com.onesignal.l_2 source;

    public c_2(com.onesignal.l_2 source) {
        this.source = source;
    }
}
