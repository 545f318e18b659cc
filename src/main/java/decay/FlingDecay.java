/*
 * Supplies one spring spec per vector dimension. Each SpringFloatSpec shares dampingRatio and
 * stiffness but takes its own entry from thresholds, so each coordinate settles at its own
 * precision.
 */
package decay;

import animation.FloatSpec;
import animation.SpringFloatSpec;
import animation.ValueVector;
import animation.VectorizedSpec;

/** A spring per dimension (dampingRatio, stiffness), each arrived under its own threshold. */
public final class FlingDecay implements VectorizedSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final ValueVector thresholds;

    public FlingDecay(float dampingRatio, float stiffness, ValueVector thresholds) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.thresholds = thresholds;
    }

    @Override
    public FloatSpec get(int index) {
        // A new spec is built on every call.
        return new SpringFloatSpec(dampingRatio, stiffness, thresholds.get(index));
    }
}
