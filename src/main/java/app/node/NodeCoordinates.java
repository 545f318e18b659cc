package app.node;

import android.graphics.RectF;

import java.util.ArrayList;

import layout.PointerNode;

/**
 * The coordinates of a laid-out tree at the window's origin, with the pointer-input nodes laid out
 * in it: each node and its bounds, parents before their children.
 */
public final class NodeCoordinates extends layout.RenderNode {
    public final ArrayList<PointerNode> nodes = new ArrayList<>();
    public final ArrayList<RectF> bounds = new ArrayList<>();

    /** Lays node out over bounds (after the nodes that hold it). */
    public void add(PointerNode node, RectF area) {
        nodes.add(node);
        bounds.add(area);
    }
}
