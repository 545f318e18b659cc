package login;

/**
 * How the user signs in.
 */
public enum LoginMethod {
    EMAIL
}
