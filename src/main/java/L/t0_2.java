package L;

/**
 * Material icon: a paints painter in tint (hands on to material.IconComposables.icon).
 */
public final class t0_2 {
    private t0_2() {
    }

    public static void a(Object painter, String contentDescription, modifier.Modifier modifier, long tint,
            O.u_2 composer, int changed, int defaults) {
        material.IconComposables.icon(painter, contentDescription, modifier, tint, (runtime.Composer) composer, changed,
                defaults);
    }
}
