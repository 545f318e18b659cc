package F;

/**
 * A pin on an item of a lazy list: while pinned (b) the item is kept composed even when scrolled
 * out of view; a releases one pin.
 */
public class u_2 {
    public int pins;

    public void b() {
        pins++;
    }

    public void a() {
        if (pins > 0) {
            pins--;
        }
    }

    public boolean isPinned() {
        return pins > 0;
    }
}
