/*
 * Holds an immutable pair of distance and velocity coefficients, with field-wise equality, a
 * matching hash and a readable toString.
 */
package ui.animation;

import util.MessageBuilder;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, in line with
        // Float.hashCode.
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0 || Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, hashes of 10 for distance and 3 for velocity give 10 * 31 + 3 = 313.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
        sb.append(this.distanceCoefficient);
        sb.append(", velocityCoefficient=");
        // MessageBuilder.appendValue receives the builder, the velocity and ')', and its result is
        // returned as the text.
        return MessageBuilder.appendValue(sb, this.velocityCoefficient, ')');
    }
}
