package E0;

import java.util.List;

/**
 * A font family given by its list of fonts (s).
 */
public class r {
    public final List<G_2> s;

    public r(List<G_2> fonts) {
        this.s = fonts;
    }
}
