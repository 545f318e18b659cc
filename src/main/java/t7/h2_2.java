package t7;

/**
 * Text helpers: v(builder, value, suffix) appends value then suffix and gives the text.
 */
public final class h2_2 {
    private h2_2() {
    }

    /**
     * Sets the node's view configuration (the last of a layout node's updates) and gives the
     * updater its modifier materializer runs with.
     */
    public static runtime.SkippableUpdater r(O.u_2 composer, Object viewConfiguration, t0.i_2 setter, O.u_2 updaterComposer) {
        O.v_2.N(composer, setter, viewConfiguration);
        return new runtime.SkippableUpdater(updaterComposer);
    }

    /** r, for the callers that hand the composer once more. */
    public static runtime.SkippableUpdater s(O.u_2 composer, Object viewConfiguration, t0.i_2 setter, O.u_2 updaterComposer,
            O.u_2 unused) {
        return r(composer, viewConfiguration, setter, updaterComposer);
    }

    /** Materializes the node's modifier, then opens the group of the node's content under key. */
    public static void y(int changed, V.a_2 materializer, Object updater, O.u_2 composer, int key) {
        materializer.y(updater, composer, changed);
        composer.V(key);
    }

    /** Closes four groups in turn; each true closes a node group (the end of a layout). */
    public static void A(O.u_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
        composer.q(fourth);
    }

    public static String v(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
