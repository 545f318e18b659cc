package app.continuations;

import java.util.ArrayList;

/**
 * An owner of registered entries (d_2): a holds them, and a.k(entry) takes one out again.
 */
public class c_2 {
    public final Entries a = new Entries();

    /** The registered entries, in the order they came. */
    public static final class Entries extends ArrayList<d_2> {
        public void k(d_2 entry) {
            remove(entry);
        }
    }
}
