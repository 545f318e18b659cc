package runtime;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The runtime calls of composable code: remembered state, effects and node properties.
 */
public final class RuntimeHelpers {
    public static MutableState mutableStateOf(Object value, EmptySlot.Policy policy) {
        return new MutableState(value, policy);
    }

    /** A remembered state that always holds the latest value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        composer.startReplaceableGroup(-1058319986);
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = mutableStateOf(value, EmptySlot.defaultPolicy);
            composer.updateRememberedValue(slot);
        }
        composer.end(false);
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }

    /** Runs effect once the composition pass is over. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    public static void disposableEffect(Object key, Function0 effect, Composer composer) {
        disposableEffect(key, null, effect, composer);
    }

    /**
     * Runs effect after the pass in which a key first appears or changes; effect gives the action
     * that undoes it, run before effect runs again.
     */
    public static void disposableEffect(Object key1, Object key2, Function0 effect, Composer composer) {
        composer.startReplaceableGroup(-1239538271);
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.EMPTY) {
            Object previous = slot;
            Disposer disposer = new Disposer();
            composer.updateRememberedValue(disposer);
            composer.recordSideEffect(() -> {
                if (previous instanceof Disposer) {
                    ((Disposer) previous).dispose();
                }
                disposer.onDispose = (Function0) effect.invoke();
                return Unit.INSTANCE;
            });
        }
        composer.end(false);
    }

    /** Launches block in the composition's context when key first appears or changes, cancelling the one before. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        composer.startReplaceableGroup(1179185413);
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.EMPTY) {
            if (slot instanceof Job) {
                ((Job) slot).cancel(null);
            }
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(composer.effectContext), composer.effectContext,
                    CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(job);
        }
        composer.end(false);
    }

    /** Opens the restartable group of a composable under key. */
    public static Composer startRestart(O.u_2 composer, int key) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startRestartGroup(key);
        return runtimeComposer;
    }

    /** Closes the restartable group; block (composer, flags) composes it again when asked. */
    public static void endRestart(Composer composer, Function2 block) {
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = block;
        }
    }

    public static CoroutineContext compositionContext(Composer composer) {
        return composer.effectContext;
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** Sets a property of the current node when it is new or its value changed. */
    public static void setNodeProperty(Composer composer, Function2 setter, Object value) {
        if (composer.changed(value)) {
            setter.invoke(composer.currentNode(), value);
        }
    }

    static final class Disposer {
        Function0 onDispose;

        void dispose() {
            if (onDispose != null) {
                onDispose.invoke();
            }
        }
    }
}
