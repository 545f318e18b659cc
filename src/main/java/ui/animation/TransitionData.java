/*
 * Holds optional fade, size-change and scale settings as an immutable value, any of which may be
 * null. It has value equality and hashing over those three, and a toString that always prints
 * slide=null.
 */
package ui.animation;

import Rb.k_2;

public final class TransitionData {
    public final z_2 fade;
    public final m_2 changeSize;
    public final Scale scale;

    public TransitionData(z_2 fade, m_2 changeSize, Scale scale, int mask) {
        // Mask bits null out parameters: 1 drops fade, 4 drops changeSize and 8 drops scale, while
        // bit 2 is not read. For example, mask 5 keeps only scale.
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // The middle k_2.b(null, null) reads no field, so only fade, changeSize and scale decide
        // equality.
        return k_2.b(this.fade, transitionData.fade) && k_2.b((Object) null, (Object) null) && k_2.b(this.changeSize, transitionData.changeSize) && k_2.b(this.scale, transitionData.scale);
    }

    public final int hashCode() {
        z_2 fade = this.fade;
        // 961 is 31 squared, so the fade hash is scaled as if a zero-hash slot sat before
        // changeSize. For example, hashes 1, 2 and 3 give (961 + 2) * 31 + 3 = 29856.
        int hashCode = (fade == null ? 0 : fade.hashCode()) * 961;
        m_2 changeSize = this.changeSize;
        int combined = (hashCode + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        return combined + (scale != null ? scale.hashCode() : 0);
    }

    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=" + this.scale + ")";
    }

    public TransitionData(z_2 fade, m_2 changeSize, Scale scale) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
