package runtime;

/**
 * The scope of a disposable effect: its body gives back what undoes it.
 */
public interface EffectScope {
}
