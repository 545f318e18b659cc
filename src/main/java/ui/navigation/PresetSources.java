/*
 * Three presets, built once at class load, each pairing Navigator.defaultNode with firstOption,
 * with null, or with secondOption.
 */
package ui.navigation;

public abstract class PresetSources {
    public static final io.sentry.internal.debugmeta.c_2 presetA;
    public static final io.sentry.internal.debugmeta.c_2 presetB;
    public static final io.sentry.internal.debugmeta.c_2 presetC;

    static {
        NavigationNode navigationNode = Navigator.defaultNode;
        presetA = new io.sentry.internal.debugmeta.c_2(navigationNode, Navigator.firstOption);
        presetB = new io.sentry.internal.debugmeta.c_2(navigationNode, null);
        presetC = new io.sentry.internal.debugmeta.c_2(navigationNode, Navigator.secondOption);
    }
}
