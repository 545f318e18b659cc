package F0;

/**
 * Sets the composing text (a); b is where the cursor goes after it.
 */
public final class z_2 extends g {
    public final g.Text a;
    public final int b;

    public z_2(String text, int newCursorPosition) {
        this.a = new g.Text(text);
        this.b = newCursorPosition;
    }
}
