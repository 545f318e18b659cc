package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;

/**
 * The owner of drawing layers: d observes the state its layers read, F is told each layer whose
 * state changed.
 */
public class y_2 {
    public final LayerOwner d;
    public final Function1 F;

    public y_2(LayerOwner d, Function1 onLayerChanged) {
        this.d = d;
        this.F = onLayerChanged;
    }

    /** The view side of the owner. */
    public interface LayerOwner {
        SnapshotObserver getSnapshotObserver();
    }

    /** Runs a block while watching the state it reads, for a scope. */
    public interface SnapshotObserver {
        void a(Object scope, Function1 onChanged, Runnable block);
    }
}
