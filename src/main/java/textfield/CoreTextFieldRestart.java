/*
 * Holds every argument of one core text field composition so that the field can be composed again
 * later with the same inputs. The runtime calls invoke with a composer and a second argument that
 * invoke ignores. invoke passes the stored values unchanged to ComposeUtils.coreTextField, except
 * that it casts the interaction source and sets bit 0 of the first changed mask.
 */
package textfield;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;
import runtime.Composer;
import text.TextStyle;
import textinput.ImeOptions;
import textinput.TextFieldValue;
import textinput.VisualTransformation;

/**
 * Composes the core text field again with the arguments of its last composition.
 */
public final class CoreTextFieldRestart extends Lambda implements Function2 {
    private final TextFieldValue value;
    private final Function1 onValueChange;
    private final Modifier modifier;
    private final TextStyle textStyle;
    private final VisualTransformation visualTransformation;
    private final Function1 onTextLayout;
    /**
     * Stored as a plain Object and cast to interaction.InteractionSource only in invoke, so a
     * non-null value of another type fails there with a ClassCastException, not here.
     */
    private final Object interactionSource;
    private final graphics.Brush cursorBrush;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final ImeOptions imeOptions;
    private final KeyboardActions keyboardActions;
    private final boolean enabled;
    private final boolean readOnly;
    private final Function3 decorationBox;
    /**
     * changed, changed1 and defaults are the bitmasks of the original call; invoke passes them on
     * as they are, apart from the bit it sets on changed.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public CoreTextFieldRestart(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle,
            VisualTransformation visualTransformation, Function1 onTextLayout, Object interactionSource, graphics.Brush cursorBrush,
            boolean softWrap, int maxLines, int minLines, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean enabled,
            boolean readOnly, Function3 decorationBox, int changed, int changed1, int defaults) {
        // Arity 2: the composer and one more argument, which invoke does not read.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 turns bit 0 on and keeps the other bits, so a stored mask of 0x6 reaches the
        // callee as 0x7; changed1 and defaults go through untouched.
        ComposeUtils.coreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                (interaction.InteractionSource) interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions,
                keyboardActions, enabled, readOnly, decorationBox, (Composer) composer, changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
