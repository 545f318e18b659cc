package f0;

/**
 * A colour space; w is sRGB.
 */
public final class c_2 {
    public static final c_2 w = new c_2("sRGB");
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
