package Z;

import java.util.Collections;

/**
 * The empty modifier (q), that every modifier chain starts from.
 */
public final class i_2 extends l_2 {
    public static final i_2 q = new i_2();

    private i_2() {
        super(Collections.emptyList());
    }
}
