package b3;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of collections and resources: Y is a list of one element, w closes a resource after use.
 */
public final class a_2 {

    /**
     * The typeface with bold and italic made up when the request wants them (synthesis 1 weight,
     * 2 style, 3 both) and the font chosen has not got them (bold from weight 600).
     */
    public static Object n0(int synthesis, Object typeface, E0.G_2 font, E0.z_2 weight, int style) {
        boolean bold = (synthesis & 1) != 0 && weight.q >= 600 && font.b.q < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1 && font.c != 1;
        if (!(typeface instanceof android.graphics.Typeface) || !(bold || italic)) {
            return typeface;
        }
        int styleBits = bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.ITALIC;
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, styleBits);
    }
    private a_2() {
    }

    /** A surface of the look given, content inside it. */
    public static void c(Z.l_2 modifier, K.x_2 look, Qb.e_2 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1312456381);
        node.UiNodeFactory.emitLayout(runtimeComposer, C.s_2.c(Z.a_2.q, true, composer),
                modifier.then("surface", look.color, look.cornerRadius), () -> {
                    content.invoke(runtimeComposer, (changed >> 6) & 14);
                    return kotlin.Unit.INSTANCE;
                });
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) modifier,
                (Object) look, (Object) content, changed, 12));
    }

    /** An immutable list holding only element. */
    public static List Y(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Closes closeable once a block that used it ended, with cause the failure that ended it (null
     * when it ended normally); a failure to close is added to cause, else rethrown.
     */
    public static void w(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            if (cause == null) {
                throw sneaky(e);
            }
            cause.addSuppressed(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
