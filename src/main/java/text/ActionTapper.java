package text;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The semantic action that reads the text layout of a node (kind 1) through its handler.
 */
public final class ActionTapper implements Function1<Object, Object> {
    public final ActionHandler handler;
    public final int kind;

    public ActionTapper(ActionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layouts) {
        return handler.addLayout((List<Object>) layouts);
    }
}
