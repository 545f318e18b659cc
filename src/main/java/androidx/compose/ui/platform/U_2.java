package androidx.compose.ui.platform;

import focus.FocusManager;
import runtime.CompositionLocal;
import textinput.TextInputService;
import unit.Density;
import unit.LayoutDirection;

/**
 * The composition locals of the UI: a accessibility manager, d clipboard, e density, f focus
 * manager, h font resolver, i haptic feedback, k layout direction, l text input service, n text
 * toolbar, p view configuration. Those that need the view (a, d, h, i, n) have to be provided.
 */
public final class U_2 {
    public static final CompositionLocal a = new CompositionLocal("LocalAccessibilityManager", null);
    public static final CompositionLocal d = new CompositionLocal("LocalClipboardManager", null);
    public static final CompositionLocal e = new CompositionLocal("LocalDensity", new Density(1f, 1f));
    public static final CompositionLocal f = new CompositionLocal("LocalFocusManager", new FocusManager());
    public static final CompositionLocal h = new CompositionLocal("LocalFontFamilyResolver", null);
    public static final CompositionLocal i = new CompositionLocal("LocalHapticFeedback", null);
    public static final CompositionLocal k = new CompositionLocal("LocalLayoutDirection", LayoutDirection.Ltr);
    public static final CompositionLocal l = new CompositionLocal("LocalTextInputService", new TextInputService());
    public static final CompositionLocal n = new CompositionLocal("LocalTextToolbar", new w0_2());
    public static final CompositionLocal p = new CompositionLocal("LocalViewConfiguration", new C0_2(400L, 300L, 8f));
}
