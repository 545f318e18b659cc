package app.prefetch;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the prefetch requests of a list when its view is idle: posted once while requests wait.
 */
public final class PrefetchScheduler implements Runnable {
    public final View view;
    public final List<PrefetchRequest> requests = new ArrayList<>();
    public boolean scheduled;
    public final List<PrefetchRequest> done = new ArrayList<>();

    public PrefetchScheduler(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        done.addAll(requests);
        requests.clear();
        scheduled = false;
    }
}
