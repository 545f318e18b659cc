package O;

/**
 * A composition local read once per composition (a static providable local); provided like D0_2.
 */
public class H_2 extends D0_2 {
    public H_2(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
