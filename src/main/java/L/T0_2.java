package L;

/**
 * A vertical scroll state: b is the offset scrolled.
 */
public class T0_2 {
    public final i0_2.Offset b = new i0_2.Offset();
}
