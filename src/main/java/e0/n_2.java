package e0;

/**
 * A canvas drawn on: the Android canvas of the frame (null before drawing starts).
 */
public class n_2 {
    public android.graphics.Canvas canvas;

    public n_2(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }
}
