package N6;

/**
 * The payload of the link-verification screen.
 */
public class e_2 {
}
