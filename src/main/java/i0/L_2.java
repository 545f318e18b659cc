package i0;

import Qb.c_2;

/**
 * Converters chosen by kind: 16 turns a four-value vector back into a colour of the space.
 */
public final class L_2 implements c_2 {
    public final int kind;
    public final Object space;

    public L_2(int kind, Object space) {
        this.kind = kind;
        this.space = space;
    }

    @Override
    public Object H(Object argument) {
        float[] v = (float[]) argument;
        int argb = (Math.round(clamp(v[0]) * 255) << 24) | (Math.round(clamp(v[1]) * 255) << 16) | (Math.round(clamp(v[2]) * 255) << 8) | Math.round(clamp(v[3]) * 255);
        return new e0.p_2(((long) argb) << 32);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
