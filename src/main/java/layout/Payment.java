package layout;

/**
 * The padding a screen's content gets (from its scaffold), in dp.
 */
public interface Payment extends C.S_2 {
}
