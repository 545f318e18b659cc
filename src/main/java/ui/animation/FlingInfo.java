/*
 * Holds a fling's starting velocity, distance and duration as an immutable value, with field-wise
 * equality, a matching hash and a readable toString.
 */
package ui.animation;

import util.MessageBuilder;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0 || Float.compare(this.distance, flingInfo.distance) != 0 || this.duration != flingInfo.duration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash of initialVelocity times 31 is combined with distance by
        // MessageBuilder.combineFloat using 31, and then Long.hashCode(duration) is added.
        int result = MessageBuilder.combineFloat(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
        long duration = this.duration;
        return Long.hashCode(duration) + result;
    }

    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
