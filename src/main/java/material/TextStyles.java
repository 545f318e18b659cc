package material;

import kotlin.jvm.functions.Function2;
import text.TextStyle;
import text.TextStyleSpec;

/**
 * The text style content is composed with (local; TextStyle.Default unless provided):
 * provideStyle composes content with style provided.
 */
public final class TextStyles {
    public static final O.D0_2 local = new O.D0_2("LocalTextStyle", TextStyle.Default);

    private TextStyles() {
    }

    public static void provideStyle(TextStyleSpec style, Function2 content, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-460300127);
        O.v_2.a(new O.d0_2[] {local.provides(style)}, content, composer, changed & 0x70);
        runtime.RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(style, functions.Callback2.of(content), changed, 24));
    }
}
