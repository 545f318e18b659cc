package ui;

import L1.I_2;

/**
 * A list refresh to run on the UI thread; kind names the caller: 22 (the search suggestions)
 * redraws the adapter's rows.
 */
public final class AdapterRefresher implements Runnable {
    public final int kind;
    public final Object target;

    public AdapterRefresher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((I_2) target).h();
                break;
            default:
                throw new IllegalStateException("No refresh of kind " + kind);
        }
    }
}
