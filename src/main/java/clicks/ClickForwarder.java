package clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A click handler that calls the callback it was made with.
 */
public final class ClickForwarder extends Lambda implements Function0 {
    private final Function0 onClick;

    public ClickForwarder(Function0 onClick, int mode) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
