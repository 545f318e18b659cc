package androidx.compose.ui.platform;

import runtime.CompositionLocal;

/**
 * The Android composition locals: b the context, d the lifecycle owner, f the view showing the
 * composition; each has to be provided.
 */
public final class E_2 {
    /** The configuration of the resources (read so a change of it recomposes). */
    public static final CompositionLocal a = new CompositionLocal("LocalConfiguration", null);
    public static final CompositionLocal b = new CompositionLocal("LocalContext", null);
    public static final CompositionLocal d = new CompositionLocal("LocalLifecycleOwner", null);
    public static final CompositionLocal f = new CompositionLocal("LocalView", null);
}
