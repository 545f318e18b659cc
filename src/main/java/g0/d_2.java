package g0;

/**
 * What a drawing is done on: the canvas of the current frame.
 */
public class d_2 {
    public final android.graphics.Canvas canvas;

    public d_2(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }
}
