package animation;

/** An animation of vectors: their value and velocity at a play time, and how long it runs. */
public interface AnimationSource {
    boolean isInfinite();

    long getDurationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getValueFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getVelocityFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getEndVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
