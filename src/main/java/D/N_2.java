package D;

import java.util.ArrayList;
import java.util.List;

/**
 * The items provider of a lazy list: q the items kept composed (pinned) while out of view.
 */
public final class N_2 {
    public final List q = new ArrayList();
}
