package m4;

import kotlin.jvm.functions.Function1;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * Bank screens' contents: q the failure content (the error's message and a button that closes the
 * flow with it).
 */
public final class a_2 {
    private a_2() {
    }

    public static void q(Throwable error, Function1 onCloseWithError, O.u_2 composer, int changed) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startReplaceableGroup(-1163213581);
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, message, null);
        kotlin.jvm.functions.Function0 close = () -> onCloseWithError.invoke(error);
        UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("clickable", true, close), "Close", null);
        runtimeComposer.end(false);
    }
}
