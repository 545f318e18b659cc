package F0;

/**
 * Commits text (a) at the cursor; b is where the cursor goes after it.
 */
public final class c_2 extends g {
    public final g.Text a;
    public final int b;

    public c_2(String text, int newCursorPosition) {
        this.a = new g.Text(text);
        this.b = newCursorPosition;
    }
}
