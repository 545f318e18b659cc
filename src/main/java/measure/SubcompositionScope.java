package measure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import node.UiNodeFactory;
import runtime.Applier;
import runtime.UiComposer;

/**
 * The scope a layout measures its content in: subcompose composes a part of the content under a
 * slot (each slot keeps its own composition across passes) and gives the nodes it emitted.
 */
public class SubcompositionScope implements units.DensityInfo {
    private final float density;
    private final Map<Object, UiComposer> slots = new HashMap<>();

    public SubcompositionScope(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    /** Composes content (composer, flags) as slotId's composition and returns its top nodes. */
    public List subcompose(Object content, Object slotId) {
        UiComposer composer = slots.get(slotId);
        if (composer == null) {
            composer = new UiComposer(new Applier(new UiNodeFactory.Node()));
            slots.put(slotId, composer);
        }
        composer.compose((Function2) content);
        Applier applier = (Applier) composer.applier;
        return new ArrayList<>(applier.childrenOf(applier.root));
    }
}
