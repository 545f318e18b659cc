package input;

import app.continuations.Pool;

import events.PointerEvent;

import geometry.Coordinates;

import java.util.LinkedHashMap;
import java.util.Map;

import layout.PointerNode;

import vectors.Stack;

/**
 * A node of a pointer hit path: the pointer-input node hit, the pointers that hit it and the
 * nodes hit under it. The event it receives keeps only its own pointers.
 */
public class Measurable extends Pool {
    public final PointerNode modifierNode;
    public final Stack pointerIds = new Stack();
    /** Whether the node takes part in the dispatch under way. */
    public boolean isIn = true;
    private PointerEvent cached;

    public Measurable(PointerNode modifierNode) {
        super(0);
        this.modifierNode = modifierNode;
    }

    @Override
    public boolean buildCache(Map changes, Coordinates coordinates, PointerEvent event, boolean isInBounds) {
        Map relevant = new LinkedHashMap();
        for (Object entry : changes.entrySet()) {
            Map.Entry change = (Map.Entry) entry;
            if (pointerIds.contains(change.getKey())) {
                relevant.put(change.getKey(), change.getValue());
            }
        }
        cached = relevant.isEmpty() ? null : new PointerEvent(relevant);
        boolean childChanged = super.buildCache(changes, coordinates, event, isInBounds);
        return cached != null || childChanged;
    }

    /** The initial pass from here down, then the main pass from the leaves up to here. */
    public boolean dispatchMainEventPass(Map changes, Coordinates coordinates, PointerEvent event, boolean isInBounds) {
        if (cached == null || !isIn) {
            return false;
        }
        modifierNode.onPointerEvent(cached, 0);
        for (int i = 0; i < children.size; i++) {
            ((Measurable) children.content[i]).dispatchMainEventPass(changes, coordinates, event, isInBounds);
        }
        modifierNode.onPointerEvent(cached, 1);
        return true;
    }

    /**
     * The pointers of this path are gone (the input was cancelled): the nodes under it first, then
     * this node, get a final event with its pointers up; it then holds no pointer.
     */
    public void dispatchCancel() {
        for (int i = 0; i < children.size; i++) {
            ((Measurable) children.content[i]).dispatchCancel();
        }
        java.util.Map up = new java.util.LinkedHashMap();
        for (int i = 0; i < pointerIds.size; i++) {
            up.put(pointerIds.content[i], Boolean.FALSE);
        }
        modifierNode.onPointerEvent(new PointerEvent(up), 2);
        pointerIds.clear();
    }

    /** The final pass, from here down. */
    public boolean dispatchFinalEventPass(PointerEvent event) {
        if (cached == null || !isIn) {
            return false;
        }
        modifierNode.onPointerEvent(cached, 2);
        for (int i = 0; i < children.size; i++) {
            ((Measurable) children.content[i]).dispatchFinalEventPass(event);
        }
        return true;
    }

    @Override
    public void cleanUpHits(PointerEvent event) {
        for (Object pointerId : event.changes.keySet()) {
            if (!event.isDown(pointerId)) {
                pointerIds.remove(pointerId);
            }
        }
        cached = null;
        super.cleanUpHits(event);
    }
}
