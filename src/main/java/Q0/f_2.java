package Q0;

/**
 * A variable of the layout constraint solver: x its strength in each of the 9 goal levels.
 */
public class f_2 {
    public final float[] x = new float[9];
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
