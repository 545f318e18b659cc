package composehelpers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import runtime.Composer;
import runtime.RuntimeHelpers;
import runtime.ScopeCanceller;

/**
 * Group bookkeeping of composable layouts: node updaters, the materialized modifier and group ends.
 */
public final class GroupHelpers {
    /** Sets properties of the node just emitted, when they are new or changed. */
    public static final class Updater {
        public final Composer composer;

        public Updater(Composer composer) {
            this.composer = composer;
        }

        public void set(Object value, Function2 setter) {
            RuntimeHelpers.setNodeProperty(composer, setter, value);
        }
    }

    /** An updater that has already set value through setter. */
    public static Updater skippableUpdater(Composer composer, Object value, Function2 setter, Composer updaterComposer) {
        Updater updater = new Updater(updaterComposer);
        updater.set(value, setter);
        return updater;
    }

    /** Applies the materialized modifier through updater, then opens the content group key. */
    public static void invokeMaterialized(int changed, Function3 materialized, Updater updater, Composer composer, int key) {
        materialized.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups in order, each a node group when its flag says so. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    /** The remembered coroutine scope of this place in the composition. */
    public static ScopeCanceller rememberScopeCanceller(CoroutineContext context, Composer composer) {
        ScopeCanceller canceller = new ScopeCanceller(CoroutineScopeKt.CoroutineScope(context));
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
