/*
 * Composes the callout that tells which account data a business can read. a wraps its data and
 * link callback in a slot lambda and passes it to b, which emits a padded column with the callout
 * background and runs that slot inside it. d renders the active options as one text line followed
 * by a "Learn more" link. a, b and d open a restart group under their own key and close it through
 * restartWith, while e opens a replaceable group closed by end(false), so each start needs its
 * matching end.
 */
package E6;

import java.util.ArrayList;
import java.util.List;

import app.compose.ComposableActionLambda;
import app.compose.ComposableSlotLambda;
import app.compose.ScaffoldLambda;
import app.options.SupportedOptionSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RecomposeScope;

/**
 * The accessible-data callout of the bank account screens: a (the callout: its box with the
 * footer), b (the callout's box, a column around content), d (the footer: the data the business
 * can read, and a "Learn more" link), e (one account row: name, detail, icon).
 */
public final class i_2 {
    private i_2() {
    }

    public static void a(SupportedOptionSet data, Function0 onLearnMore, O.u_2 composer, int changed) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startRestartGroup(-1325271457);
        // The slot lambda captures the same data, callback and changed flags, and the 6 given here
        // is the base of the flags b hands on to the slot.
        b(new ComposableSlotLambda(data, onLearnMore, changed, 0), composer, 6);
        restartWith(runtimeComposer, new ComposableActionLambda(data, onLearnMore, changed, 0));
    }

    public static void b(Function3 content, O.u_2 composer, int changed) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startRestartGroup(-1887553405);
        modifier.Modifier box = Z.i_2.q.then("background", "calloutBackground").then("padding", 12f);
        UiNodeFactory.emitLayout(runtimeComposer, C.z_2.a(C.i_2.c, Z.a_2.C, composer), box, () -> {
            // The caller's flags are shifted into the slot's parameter position and masked; with
            // changed 6 from a this is ((6 << 3) & 112) | 6 = 48 | 6 = 54.
            content.invoke(C.A_2.a, composer, ((changed << 3) & 112) | 6);
            return Unit.INSTANCE;
        });
        restartWith(runtimeComposer, new ScaffoldLambda(content, changed, 0));
    }

    public static void d(SupportedOptionSet data, Function0 onLearnMore, O.u_2 composer, int changed) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startRestartGroup(-1618454170);
        List<String> options = new ArrayList<>();
        // Options are joined in the set's iteration order; an empty set leaves the line as "Data
        // accessible: " with nothing after it.
        for (Object option : data.activeOptions) {
            options.add(String.valueOf(option));
        }
        UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, "Data accessible: " + String.join(", ", options), null);
        // Only this leaf gets the clickable modifier, which carries onLearnMore.
        UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("clickable", true, onLearnMore), "Learn more", null);
        restartWith(runtimeComposer, new ComposableActionLambda(data, onLearnMore, changed, 1));
    }

    /** An account row; defaults bit 1 set: no detail text. */
    public static void e(String title, String detail, String iconUrl, O.u_2 composer, int changed, int defaults) {
        Composer runtimeComposer = (Composer) composer;
        // With defaults 2 or 3 the given detail is dropped and no detail leaf is emitted; with 0
        // or 1 it shows whenever it is non-null.
        String shownDetail = (defaults & 2) != 0 ? null : detail;
        runtimeComposer.startReplaceableGroup(-2009563214);
        UiNodeFactory.emitLayout(runtimeComposer, C.Y_2.a(C.i_2.b, Z.a_2.A, composer), Z.i_2.q, () -> {
            if (iconUrl != null) {
                UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("image", iconUrl), null, null);
            }
            UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, title, null);
            if (shownDetail != null) {
                UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, shownDetail, null);
            }
            return Unit.INSTANCE;
        });
        runtimeComposer.end(false);
    }

    private static void restartWith(Composer composer, kotlin.jvm.functions.Function2 block) {
        // endRestartGroup may return no scope, and only a returned scope gets the lambda holding
        // the same arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = block;
        }
    }
}
