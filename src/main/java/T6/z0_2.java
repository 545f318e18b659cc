package T6;

/**
 * A bank (institution) of the bank screens: t its name, u its icon (null when it has none).
 */
public class z0_2 {
    public final String t;
    public final T0_2 u;

    public z0_2(String name, T0_2 icon) {
        this.t = name;
        this.u = icon;
    }
}
