/*
 * Describes a scale as an immutable value: the factor, a transform origin packed in a long, and an
 * animation spec. It has field-wise equals, a matching hash, and a toString that formats the
 * origin with e0.K_2.a.
 */
package ui.animation;

import Rb.k_2;

import util.MessageBuilder;

import y.z_2;

public final class Scale {
    public final float scale;
    public final long transformOrigin;
    public final z_2 animationSpec;

    public Scale(float scale, long transformOrigin, z_2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scale)) {
            return false;
        }
        Scale other = (Scale) obj;
        // Float.compare makes NaN equal to NaN; the origin is compared as a raw long and the spec
        // through k_2.b.
        return Float.compare(this.scale, other.scale) == 0 && this.transformOrigin == other.transformOrigin && k_2.b(this.animationSpec, other.animationSpec);
    }

    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale) * 31;
        long i = e0.K_2.c;
        // The scale's hash times 31 goes with 31 and transformOrigin to
        // MessageBuilder.combineLong, and the spec's hash is added; a null animationSpec would
        // throw here.
        return this.animationSpec.hashCode() + MessageBuilder.combineLong(hashCode, 31, this.transformOrigin);
    }

    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + e0.K_2.a(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
