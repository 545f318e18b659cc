package O;

/**
 * a marks a slot of the composer that holds nothing yet (runtime.Composer.EMPTY, what rememberedValue gives).
 */
public final class i_2 {
    public static final Q_2 a = (Q_2) runtime.Composer.EMPTY;
}
