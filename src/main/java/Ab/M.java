package Ab;

import java.util.ArrayList;

/**
 * Holds the segments (b) kept from a list, those whose x flag is set.
 */
public class M {
    public ArrayList<b9.w_2> b = new ArrayList<>();
}
