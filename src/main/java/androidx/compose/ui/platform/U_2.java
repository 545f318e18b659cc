package androidx.compose.ui.platform;

import focus.FocusManager;
import runtime.CompositionLocal;
import textinput.TextInputService;
import unit.Density;

/**
 * The composition locals of the UI: a accessibility manager, d clipboard, e density, f focus
 * manager, h font resolver, i haptic feedback, k layout direction, l text input service, n text
 * toolbar, p view configuration. Those that need the view (a, d, h, i, n) have to be provided.
 */
public final class U_2 {
    public static final O.D0_2 a = new O.D0_2("LocalAccessibilityManager", null);
    public static final O.D0_2 d = new O.D0_2("LocalClipboardManager", null);
    public static final O.D0_2 e = new O.D0_2("LocalDensity", new Density(1f, 1f));
    public static final O.D0_2 f = new O.D0_2("LocalFocusManager", new FocusManager());
    public static final O.D0_2 h = new O.D0_2("LocalFontFamilyResolver", null);
    public static final O.D0_2 i = new O.D0_2("LocalHapticFeedback", null);
    public static final O.D0_2 k = new O.D0_2("LocalLayoutDirection", L0.j.Ltr);
    public static final O.D0_2 l = new O.D0_2("LocalTextInputService", new TextInputService());
    public static final O.D0_2 n = new O.D0_2("LocalTextToolbar", new w0_2());
    /** The link opener (y0_2) of the composition. */
    public static final O.D0_2 uriHandler = new O.D0_2("LocalUriHandler", null);

    /** Composes content with the view's context and the view itself provided; links open with uriHandler. */
    public static void a(AndroidComposeView view, L_2 uriHandler, Qb.e_2 content, O.u_2 composer, int changed) {
        android.view.View host = (android.view.View) (Object) view;
        O.v_2.a(new O.d0_2[]{new O.d0_2(E_2.b, host.getContext()), new O.d0_2(E_2.f, host),
                new O.d0_2(U_2.uriHandler, uriHandler)}, content, composer, (changed >> 3) & 112);
    }

    /** Composes content with the owner's density and layout direction and the link opener provided. */
    public static void a(t0.X_2 owner, y0_2 uriHandler, Qb.e_2 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 874662829);
        O.v_2.a(new O.d0_2[]{new O.d0_2(e, owner.getOwnerDensity()), new O.d0_2(k, owner.getOwnerLayoutDirection()),
                new O.d0_2(U_2.uriHandler, uriHandler)}, content, composer, (changed >> 3) & 112);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) owner,
                (Object) uriHandler, (Object) content, changed, 28));
    }

    public static final O.D0_2 p = new O.D0_2("LocalViewConfiguration", new C0_2(400L, 300L, 8f));
}
