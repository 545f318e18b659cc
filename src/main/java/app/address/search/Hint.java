package app.address.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import modifier.Modifier;
import runtime.Composer;

/**
 * Layouts of the address search: scrollableColumn composes content (column scope, composer,
 * flags) in a column that scrolls vertically.
 */
public final class Hint {
    private Hint() {
    }

    public static void scrollableColumn(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1477356613);
        node.UiNodeFactory.emitLayout(composer, C.z_2.a(C.i_2.c, Z.a_2.C, composer), modifier.then("verticalScroll"), () -> {
            content.invoke(C.A_2.a, composer, (changed >> 3) & 14);
            return Unit.INSTANCE;
        });
        composer.end(false);
    }
}
