package E0;

/**
 * What asks for the display's metrics to size text (font sizes in sp to pixels).
 */
public interface b_2 {
}
