package gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import selection.SelectionManager;

/**
 * The effect of a field's selection manager: when the field leaves, its toolbar is hidden.
 */
public final class SelectionDisposer extends Lambda implements Function0 {
    private final SelectionManager manager;

    public SelectionDisposer(int mode, SelectionManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        return (Function0<Unit>) () -> {
            manager.hideToolbar();
            return Unit.INSTANCE;
        };
    }
}
