package E0;

/**
 * The platform's default font family.
 */
public final class l_2 {
}
