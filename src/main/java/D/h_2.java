package D;

/**
 * The scope a lazy list's item is composed in (the receiver of its content).
 */
public class h_2 {
}
