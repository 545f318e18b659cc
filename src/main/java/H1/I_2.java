package H1;

/**
 * The types of navigation arguments: a is text.
 */
public final class I_2 {
    public static final I_2 a = new I_2("string");

    public final String name;

    private I_2(String name) {
        this.name = name;
    }
}
