package y;

/**
 * Vector converters of the layout types; h is the one of sizes.
 */
public final class l0_2 {
    public static final j0_2 h = new j0_2(
            size -> new float[]{(int) (((L0.i_2) size).a >> 32), (int) ((L0.i_2) size).a},
            vector -> new L0.i_2(Mc.d_2.h(Math.round(((float[]) vector)[0]), Math.round(((float[]) vector)[1]))));
}
