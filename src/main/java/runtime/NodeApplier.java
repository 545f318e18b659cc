package runtime;

/**
 * An applier that takes layout nodes (runtime.Applier is the UI's).
 */
public interface NodeApplier {
}
