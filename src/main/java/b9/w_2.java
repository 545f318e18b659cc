package b9;

/**
 * A segment of a list that can be kept or left out: x tells that it is kept.
 */
public class w_2 {
    public boolean x;

    public w_2(boolean kept) {
        this.x = kept;
    }
}
