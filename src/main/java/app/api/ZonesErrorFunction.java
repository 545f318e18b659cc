/*
 * Two-argument error callback tied to a ZonesLoader. It takes an error message and a numeric error
 * type and forwards them, in swapped order, to the loader's broadcaster: caseIndex 0 as a nodes
 * error, any other value as a zones error.
 */
package app.api;

public final class ZonesErrorFunction extends Rb.l_2 implements callbacks.PairCallback {
    public final int caseIndex;
    public final ZonesLoader loader;

    public ZonesErrorFunction(ZonesLoader loader, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                String it = (String) obj;
                // intValue truncates a non-integer Number, and a null second argument throws
                // before the message's null check.
                int errorType = ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "error");
                this.loader.broadcaster.onNodesError(errorType, it);
                return kotlin.Unit.INSTANCE;
            default:
                String it_2 = (String) obj;
                int errorType_2 = ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it_2, "error");
                this.loader.broadcaster.onZonesError(errorType_2, it_2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
