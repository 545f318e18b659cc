package runtime;

import kotlin.jvm.functions.Function2;

/**
 * The restartable part of a composition: block composes it again with a composer and its change
 * bits; invalid asks the next pass not to skip it.
 */
public class RecomposeScope {
    public Function2 block;
    public int flags;
    public boolean invalid;

    public void invalidate() {
        invalid = true;
    }

    /** Composes this part again with composer, as its restart block says. */
    public void recompose(Composer composer) {
        invalid = false;
        if (block != null) {
            block.invoke(composer, 1);
        }
    }
}
