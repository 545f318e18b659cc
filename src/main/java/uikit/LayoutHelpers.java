package uikit;

import java.util.ArrayList;
import java.util.List;

import composehelpers.GroupHelpers;
import foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import modifier.EmptyModifier;
import modifier.Modifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * Layout helpers: the modifier a node gets once its composed elements are made, and scrolling.
 */
public final class LayoutHelpers {
    /**
     * Sets the node's modifier through the updater it is given, each composed element replaced by
     * what its factory makes in the composition.
     */
    public static Function3<Object, Object, Object, Unit> materializerOf(Modifier modifier) {
        return (updater, composer, changed) -> {
            ((GroupHelpers.Updater) updater).set(materialize(modifier, (Composer) composer), UiNodeFactory.setModifier);
            return Unit.INSTANCE;
        };
    }

    static Modifier materialize(Modifier modifier, Composer composer) {
        List<Object> elements = new ArrayList<>();
        for (Object element : modifier.elements) {
            if (element instanceof Modifier.Element && ((Modifier.Element) element).name.equals("composed")) {
                Function3 factory = (Function3) ((Modifier.Element) element).values[0];
                composer.startReplaceableGroup(-1790596922);
                Modifier made = (Modifier) factory.invoke(EmptyModifier.instance, composer, 0);
                composer.end(false);
                elements.addAll(materialize(made, composer).elements);
            } else {
                elements.add(element);
            }
        }
        return new Modifier(elements);
    }

    /** The remembered scroll state of this place in the composition, starting at 0. */
    public static ScrollState rememberScroll(Composer composer) {
        composer.startReplaceableGroup(-1464256199);
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new ScrollState(0);
            composer.updateRememberedValue(slot);
        }
        composer.end(false);
        return (ScrollState) slot;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier.then("verticalScroll", state);
    }
}
