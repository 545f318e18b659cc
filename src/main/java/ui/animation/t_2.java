package ui.animation;

/**
 * Animation specs of entering and leaving content; d is the spring of slides.
 */
public final class t_2 {
    public static final y.S_2 d = new y.S_2(1f, 400f);
}
