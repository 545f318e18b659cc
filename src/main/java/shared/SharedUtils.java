package shared;

import android.content.Context;
import android.content.res.Resources;

import java.util.Map;

import geometry.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import modifier.EmptyModifier;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;
import text.TextStyle;

/**
 * Shared helpers: string resources by name, composed modifiers, packed offsets and the clickable
 * annotated text.
 */
public final class SharedUtils {
    /** The string resource named name; Resources.NotFoundException when there is none. */
    public static String getStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            throw new Resources.NotFoundException("String resource not found: " + name);
        }
        return context.getString(id);
    }

    /** A modifier element made when the node is materialized, by factory(modifier, composer, 0). */
    public static Modifier composed(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return modifier.then("composed", factory, inspectorInfo);
    }

    public static long offsetOf(float x, float y) {
        return Offset.pack(x, y);
    }

    /**
     * Text (a string, or a text resource read in the composition's context) whose spans written as
     * {@code <a href="...">...</a>} are styled by the span styles and report their target to
     * onClick; emitted as a text node.
     */
    public static void annotatedText(Object text, Function1 onClick, TextStyle style, Modifier modifier,
            Map spanStyles, int maxLines, int overflow, Composer composer, int changed, int defaults) {
        String resolved = text instanceof com.stripe.android.financialconnections.ui.u_2
                ? ((com.stripe.android.financialconnections.ui.u_2) text).resolve(
                        (Context) composer.consume(androidx.compose.ui.platform.E_2.b))
                : String.valueOf(text);
        Modifier base = modifier == null ? EmptyModifier.instance : modifier;
        composer.startReplaceableGroup(-1064163003);
        UiNodeFactory.emitLeaf(composer, base.then("clickableText", onClick, spanStyles),
                resolved.replaceAll("<[^>]+>", ""), style);
        composer.end(false);
    }
}
