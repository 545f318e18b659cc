package r0;

/**
 * Scope of a placement pass.
 */
public class L_2 {
    /** Places the child at the packed position. */
    public static void j(L_2 scope, M placeable, long position) {
        placeable.position = position;
    }
}
