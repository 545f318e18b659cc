package app.node;

import app.geometry.PointerOffset;

/**
 * The root of a laid-out tree of pointer-input nodes: nodes.coordinator holds them with their
 * bounds; hitTest finds those under a position.
 */
public final class RenderRoot {
    /** The tree's nodes: coordinator is where they are laid out. */
    public static final class Nodes {
        public final NodeCoordinates coordinator = new NodeCoordinates();
    }

    public final Nodes nodes = new Nodes();

    /**
     * Adds to hits, root first, the nodes whose bounds hold position. isTouch and isInLayer say how
     * the pointer came (a touch, within a layer); every pointer hits the same bounds here.
     */
    public void hitTest(PointerOffset position, BoundsList hits, boolean isTouch, boolean isInLayer) {
        NodeCoordinates coordinator = nodes.coordinator;
        for (int i = 0; i < coordinator.nodes.size(); i++) {
            if (coordinator.bounds.get(i).contains(position.x, position.y)) {
                hits.add(coordinator.nodes.get(i));
            }
        }
    }
}
