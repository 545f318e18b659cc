package n6;

/**
 * A country: q its code ("FR"), r its name.
 */
public final class c_2 {
    public final String q;
    public final String r;

    public c_2(String code, String name) {
        this.q = code;
        this.r = name;
    }

    @Override
    public String toString() {
        return r;
    }
}
