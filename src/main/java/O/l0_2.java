package O;

/**
 * A recomposer: b guards its state, c is the job that runs it, o holds its life (f0_2), d the
 * cause it was closed with, m the work it still had.
 */
public class l0_2 extends runtime.ResourceHolder {
    public final Object b = stateLock;
    public cc.n0_2 c;
    public final StateHolder o = new StateHolder();
    public Throwable d;
    public Object m;

    /** The life of the recomposer, readable by its observers. */
    public static final class StateHolder {
        public volatile Object value = f0_2.Inactive;

        public void k(Object state) {
            this.value = state;
        }
    }
}
