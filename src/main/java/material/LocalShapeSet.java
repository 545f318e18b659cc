package material;

/**
 * The shapes of the card forms in a composition (local; 6 dp corners unless provided).
 */
public final class LocalShapeSet {
    public static final O.D0_2 local = new O.D0_2("LocalShapeSet", new ShapeSet(6f));

    private LocalShapeSet() {
    }
}
