package D3;

/**
 * A task compiled code posts, chosen by kind: 3 hands an io.sentry.HandlerWrapper of kind 6 to its
 * target (h6.n_2), on the thread that runs the task.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                io.sentry.HandlerWrapper wrapper = (io.sentry.HandlerWrapper) target;
                ((h6.n_2) wrapper.first).a(wrapper);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
