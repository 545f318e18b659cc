package Z;

import java.util.List;

/**
 * The UI modifier under its short name: a modifier.Modifier chain; M(other) is this chain followed
 * by other's (then).
 */
public class l_2 extends modifier.Modifier {

    public l_2(List<Object> elements) {
        super(elements);
    }

    public l_2 M(l_2 other) {
        return new l_2(then(other).elements);
    }
}
