package F0;

/**
 * Marks the text from a to b as being composed.
 */
public final class A_2 extends g {
    public final int a;
    public final int b;

    public A_2(int start, int end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + a + ", end=" + b + ")";
    }
}
