/*
 * Makes a vector animation out of per-component float specs. Every query loops over component
 * indices and delegates component i to spec.get(i), so spec needs an entry for each index the
 * vectors have. Value and velocity queries build new vectors one component at a time.
 */
package spec;

import animation.ValueVector;
import animation.VectorizedSpec;

/**
 * Animates each dimension of a vector with its own float animation (spec.get(i)); the whole runs
 * as long as its longest dimension. kind names the caller's use (15: a spring).
 */
public final class AnimationDelegate {
    public final int kind;
    /**
     * Cast in the constructor, so an argument that is not a VectorizedSpec fails there with
     * ClassCastException.
     */
    public final VectorizedSpec spec;

    public AnimationDelegate(int kind, Object spec) {
        this.kind = kind;
        this.spec = (VectorizedSpec) spec;
    }

    public long getDurationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        // Starts at 0, so an empty vector gives 0. Components taking 300 ms and 500 ms give 500
        // ms.
        long duration = 0;
        for (int i = 0; i < initialValue.size(); i++) {
            duration = Math.max(duration, spec.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    public ValueVector getValueFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        ValueVector value = initialValue.newVector();
        for (int i = 0; i < value.size(); i++) {
            value.set(i, spec.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return value;
    }

    public ValueVector getVelocityFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        ValueVector velocity = initialVelocity.newVector();
        for (int i = 0; i < velocity.size(); i++) {
            velocity.set(i, spec.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return velocity;
    }

    public ValueVector getEndVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        ValueVector velocity = initialValue.newVector();
        for (int i = 0; i < velocity.size(); i++) {
            // A null initial velocity counts as zero per component here, while the other queries
            // read initialVelocity directly and need it non-null.
            float start = initialVelocity != null ? initialVelocity.get(i) : 0f;
            velocity.set(i, spec.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), start));
        }
        return velocity;
    }
}
