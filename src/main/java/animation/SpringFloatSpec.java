/*
 * Solves the spring in closed form. state gives the displacement and velocity at a time from the
 * starting offset and velocity, and dampingRatio picks the underdamped, critical or overdamped
 * solution. Value and velocity convert nanoseconds to seconds and measure from the target.
 * Duration scans state in 1 ms steps.
 */
package animation;

/**
 * A damped spring pulling a float to its target: dampingRatio (1 critical, below 1 it bounces),
 * stiffness, and the distance under which it counts as arrived (visibilityThreshold).
 */
public final class SpringFloatSpec implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Displacement from the target and velocity at time t (seconds), closed form. */
    private double[] state(double t, double x0, double v0) {
        // Natural frequency with unit mass, so stiffness 100 gives 10 rad/s.
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        // Underdamped case: the spring oscillates at the damped frequency wd while decaying by
        // e^(-z·w0·t).
        if (z < 1) {
            double wd = w0 * Math.sqrt(1 - z * z);
            double a = x0;
            // a and b are chosen so that x(0) = x0 and the velocity at t = 0 equals v0.
            double b = (v0 + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * t);
            double x = e * (a * Math.cos(wd * t) + b * Math.sin(wd * t));
            // This is the time derivative of x above.
            double v = e * ((b * wd - z * w0 * a) * Math.cos(wd * t) - (a * wd + z * w0 * b) * Math.sin(wd * t));
            return new double[] {x, v};
        } else if (z == 1) {
            double a = x0;
            double b = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            return new double[] {e * (a + b * t), e * (b - w0 * (a + b * t))};
        } else {
            // Overdamped case: there are two real negative rates, r1 > r2. c1 and c2 solve c1 + c2
            // = x0 and c1·r1 + c2·r2 = v0.
            double s = w0 * Math.sqrt(z * z - 1);
            double r1 = -z * w0 + s;
            double r2 = -z * w0 - s;
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            return new double[] {c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t), c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
        }
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Displacement is taken from the target, so the spring settles toward 0 and the target is
        // added back.
        double[] s = state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity);
        return (float) (targetValue + s[0]);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) state(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
    }

    /** The first 1 ms step from which the spring stays within the threshold of the target and slower than it. */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        long step = 1_000_000L;
        long settled = 0;
        // Scans at most 60 000 steps (60 s). settled holds the start of the current in-threshold
        // run and drops to 0 whenever the spring leaves the threshold.
        for (long t = 0; t < 60_000L * step; t += step) {
            double[] s = state(t / 1e9, x0, initialVelocity);
            if (Math.abs(s[0]) < visibilityThreshold && Math.abs(s[1]) < visibilityThreshold) {
                if (settled == 0) {
                    settled = t;
                }
                // The run must last over 50 ms before its start is returned. For example, a spring
                // within threshold from 120 ms returns 120 ms once t reaches 171 ms.
                if (t - settled > 50 * step) {
                    return settled;
                }
            } else {
                settled = 0;
            }
        }
        // A spring that never stays settled within 60 s reports the 60 s cap.
        return 60_000L * step;
    }

    /** A spring ends at rest. */
    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }
}
