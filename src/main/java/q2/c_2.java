package q2;

/**
 * Click modifiers: R makes the modifier run onClick on a tap while enabled. Defaults: bit 0
 * enabled, bit 1 no click label.
 */
public final class c_2 {
    private c_2() {
    }

    public static Z.l_2 R(modifier.Modifier modifier, boolean enabled, String onClickLabel, Qb.a_2 onClick,
            int defaults) {
        boolean shownEnabled = (defaults & 1) != 0 || enabled;
        String label = (defaults & 2) != 0 ? null : onClickLabel;
        return new Z.l_2(modifier.then("clickable", shownEnabled, onClick, label).elements);
    }
}
