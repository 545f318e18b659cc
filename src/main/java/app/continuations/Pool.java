package app.continuations;

import events.PointerEvent;

import geometry.Coordinates;

import input.Measurable;

import java.util.Map;

import vectors.Stack;

/**
 * The root of the pointer hit paths: its children are the nodes hit first by a pointer, each
 * holding the nodes hit under it.
 */
public class Pool {
    public final Stack children = new Stack();
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }

    /** Prepares each child's share of the changes; false when no node has anything to receive. */
    public boolean buildCache(Map changes, Coordinates coordinates, PointerEvent event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((Measurable) children.content[i]).buildCache(changes, coordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /** Forgets the pointers that went up, and the nodes no pointer holds any more. */
    public void cleanUpHits(PointerEvent event) {
        for (int i = children.size - 1; i >= 0; i--) {
            Measurable child = (Measurable) children.content[i];
            child.cleanUpHits(event);
            if (child.pointerIds.isEmpty()) {
                children.removeAt(i);
            }
        }
    }

    /** Drops the nodes that left the layout, with the nodes under them. */
    public void prune() {
        for (int i = children.size - 1; i >= 0; i--) {
            Measurable child = (Measurable) children.content[i];
            if (!child.modifierNode.isAttached()) {
                children.removeAt(i);
            } else {
                child.prune();
            }
        }
    }
}
