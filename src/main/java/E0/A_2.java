package E0;

/**
 * A font family known to the platform by its name (a: "sans-serif", "serif", "monospace"...).
 */
public final class A_2 {
    public final String a;

    public A_2(String name) {
        this.a = name;
    }
}
