/*
 * One-argument success callback for ZonesLoader. caseIndex 0 takes loaded nodes, stores them in
 * the loader's zones list and then notifies listeners; any other value only forwards the loaded
 * zone polygons to listeners.
 */
package app.api;

import java.util.ArrayList;

public final class ZonesLoadedFunction extends Rb.l_2 implements callbacks.ExecuteCallback {
    public final int caseIndex;
    public final ZonesLoader loader;

    public ZonesLoadedFunction(ZonesLoader loader, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ArrayList it = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The loader keeps the nodes (its zones list, read by the place suggestions).
                this.loader.zones.clear();
                this.loader.zones.addAll(it);
                // Listeners are notified after zones is refilled, so a listener reading
                // loader.zones already sees the new contents. Because addAll copies the elements,
                // later changes to it do not alter zones.
                this.loader.broadcaster.onNodesLoaded(it);
                return kotlin.Unit.INSTANCE;
            default:
                ArrayList it_2 = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it_2, "it");
                this.loader.broadcaster.onZonesLoaded(it_2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
