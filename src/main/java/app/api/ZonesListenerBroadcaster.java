/*
 * Fans each ZonesListener event out to every listener held weakly in listeners, so the broadcaster
 * can stand wherever a single ZonesListener is expected. All four methods follow one pattern:
 * check the argument, walk the list in order, and call the same method on each referent still
 * alive. Collected references are skipped but never removed from the list.
 */
package app.api;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ZonesListenerBroadcaster implements ZonesListener {
    /**
     * Starts null and is assigned by ZonesLoader before use. Elements must be WeakReferences to
     * ZonesListener or the casts throw. A listener added twice is notified twice, and adding or
     * removing entries from inside a callback makes the iterator throw
     * ConcurrentModificationException.
     */
    public ArrayList listeners;

    @Override
    public final void onNodesError(int statusCode, String errorMessage) {
        // The message is checked once, before any listener runs, so a null message reaches none of
        // them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "error");
        Iterator iterator = this.listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            // get() returns null once the listener has been collected; such entries are passed
            // over.
            ZonesListener listener = (ZonesListener)((WeakReference)iterator.next()).get();
            if (listener != null) {
                listener.onNodesError(statusCode, errorMessage);
            }
        }
    }

    @Override
    public final void onNodesLoaded(ArrayList nodes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
        Iterator iterator = this.listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            ZonesListener listener = (ZonesListener)((WeakReference)iterator.next()).get();
            if (listener != null) {
                // Every listener receives the same nodes list, so a listener that changes it
                // affects the listeners notified after it.
                listener.onNodesLoaded(nodes);
            }
        }
    }

    @Override
    public final void onZonesError(int statusCode, String errorMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "error");
        Iterator iterator = this.listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            ZonesListener listener = (ZonesListener)((WeakReference)iterator.next()).get();
            if (listener != null) {
                listener.onZonesError(statusCode, errorMessage);
            }
        }
    }

    @Override
    public final void onZonesLoaded(ArrayList zones) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zones, "zones");
        Iterator iterator = this.listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            ZonesListener listener = (ZonesListener)((WeakReference)iterator.next()).get();
            if (listener != null) {
                listener.onZonesLoaded(zones);
            }
        }
    }
}
