package E0;

/**
 * A font of a family: its weight (b), style (c, 0 normal or 1 italic), and how it loads (e: 0
 * must load at once, 1 may fail and is then skipped, 2 loads in the background).
 */
public class G_2 {
    public final z_2 b;
    public final int c;
    public final int e;

    public G_2(z_2 weight, int style, int loadingStrategy) {
        this.b = weight;
        this.c = style;
        this.e = loadingStrategy;
    }

    @Override
    public String toString() {
        return "Font(weight=" + b + ", style=" + c + ", loadingStrategy=" + e + ")";
    }
}
