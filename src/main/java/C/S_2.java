package C;

/**
 * Padding around a content, in dp; the left and right sides depend on the layout direction.
 */
public interface S_2 {
    float calculateLeftPadding(L0.j layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(L0.j layoutDirection);

    float calculateBottomPadding();
}
