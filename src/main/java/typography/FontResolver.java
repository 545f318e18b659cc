package typography;

/**
 * Resolves a typeface request; the answer's value is the typeface (it may change once fonts
 * loading in the background are there).
 */
public interface FontResolver {
    runtime.MutableState resolve(FontRequest request);
}
