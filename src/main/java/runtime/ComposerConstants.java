package runtime;

/**
 * The composer's marker for a slot not written yet.
 */
public final class ComposerConstants {
    public static final Object empty = Composer.EMPTY;
}
