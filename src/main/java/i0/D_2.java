package i0;

/**
 * A drawn element: b draws it on a draw scope.
 */
public class D_2 {
    public final Painter b;

    public D_2(Painter painter) {
        this.b = painter;
    }

    /** Draws on a draw scope. */
    public interface Painter {
        void a(g0.d_2 scope);
    }
}
