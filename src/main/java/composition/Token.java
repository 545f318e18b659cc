package composition;

/**
 * An opaque key of the composer (O.V_2 is the one value type; runtime.ComposerSupport.TOKEN).
 */
public interface Token {
}
