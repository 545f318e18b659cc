package android.support.v4.media.session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the API's ISO 8601 date-times. Also the base class of the private keys that
 * app.payment4.CardComposables.parsePrivateKey reads (an asymmetric key's parameters).
 */
public class b_2 {

    /** Whether two int-coded kinds (e.g. a font's loading strategy) are the same. */
    public static boolean v(int kind, int other) {
        return kind == other;
    }
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /** The date-time written in text; the current time when the text is empty or not a date-time. */
    public static Date S(String text) {
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return new Date();
    }

    /** The device's last known location (location.LocationPermissions keeps it), null until one is known. */
    public static android.location.Location q;

    /**
     * A composable lambda: block (content or keyed content) composed inside a group of key when the
     * composer is the runtime's.
     */
    public static ComposableLambda q(Object composer, int key, Object block) {
        return new ComposableLambda(key, block);
    }

    /** A composable lambda made outside a composition (tracked or not), keyed like q's. */
    public static ComposableLambda r(int key, boolean tracked, Object block) {
        return new ComposableLambda(key, block);
    }

    /** A composable lambda of b_2.q. */
    public static final class ComposableLambda implements V.a_2 {
        public final int key;
        public final Object block;

        ComposableLambda(int key, Object block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public kotlin.Unit invoke(Object composer, Object changed) {
            start(composer);
            ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
            end(composer);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public kotlin.Unit invoke(Object argument, Object composer, Object changed) {
            start(composer);
            ((kotlin.jvm.functions.Function3) block).invoke(argument, composer, changed);
            end(composer);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object b(Object first, Object second, Object composer, Object changed) {
            start(composer);
            ((kotlin.jvm.functions.Function4) block).invoke(first, second, composer, changed);
            end(composer);
            return kotlin.Unit.INSTANCE;
        }

        private void start(Object composer) {
            if (composer instanceof runtime.Composer) {
                ((runtime.Composer) composer).startReplaceableGroup(key);
            }
        }

        private void end(Object composer) {
            if (composer instanceof runtime.Composer) {
                ((runtime.Composer) composer).end(false);
            }
        }
    }

    /** The decoration of a text field: content composed with the field's style provided. */
    public static void a(textfield.FieldStyle style, kotlin.jvm.functions.Function2 content, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1580217203);
        O.v_2.a(new O.d0_2[] {textfield.FieldStyle.local.provides(style)}, content, composer, changed & 0x70);
        runtime.RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(style, functions.Callback2.of(content), changed, 17));
    }

    /** The text-selection area of a field around content. */
    public static void a(selection.SelectionManager manager, kotlin.jvm.functions.Function2 content, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1985516685);
        content.invoke(composer, (changed >> 3) & 0xe);
        composer.end(false);
    }

    /**
     * The loaded content of the save-to-link verification screen: where the code went, the code
     * input (controller), the state of the code check (confirm) and a "Not now" link (onSkip).
     */
    public static void m(E2.b_2 confirm, z.D0_2 controller, O6.h_2 payload, kotlin.jvm.functions.Function0 onSkip,
            O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(1397218393);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, "Enter the code sent to " + payload.phoneNumber, null);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("otpInput", controller), controller.code, null);
        app.compose.OtpStates.show(runtimeComposer, confirm);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("clickable", true, onSkip), "Not now", null);
        runtimeComposer.end(false);
    }

    /** Tells the focus node's listener its current state. */
    public static void N(focus.FocusTargetNode node) {
        if (node.onFocusEvent != null) {
            node.onFocusEvent.invoke(node.focusState);
        }
    }
}
