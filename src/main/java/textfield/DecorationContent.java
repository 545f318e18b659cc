/*
 * Builds the inner text field and hands it to the field's decoration, which decides where the
 * inner field is placed. The inner field is a lambda that takes a composer. It emits one leaf node
 * with the delegate's text and style under the combined modifiers, reports the state's layout to
 * onTextLayout, then composes the selection handles and, unless the field is read-only, the cursor
 * handle.
 */
package textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;
import node.UiNodeFactory;
import relocation.BringIntoViewHelper;
import runtime.Composer;
import selection.SelectionManager;
import text.TextStyle;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textinput.VisualTransformation;
import unit.Density;

/**
 * The content of a text field's root box: the decoration box around the inner field, which shows
 * the laid-out text with its cursor, handles and magnifier, and reports each new layout.
 */
public final class DecorationContent extends Lambda implements Function2 {
    private final Function3 decoration;
    private final int changed1;
    private final TextFieldState state;
    private final TextStyle style;
    private final int minLines;
    private final int maxLines;
    private final ScrollerPosition scrollerPosition;
    private final TextFieldValue value;
    private final VisualTransformation transformation;
    private final Modifier cursorModifier;
    private final Modifier drawModifier;
    private final Modifier positionModifier;
    private final Modifier magnifierModifier;
    private final BringIntoViewHelper bringIntoView;
    private final SelectionManager manager;
    private final boolean showHandles;
    private final boolean readOnly;
    private final Function1 onTextLayout;
    private final OffsetMapping offsetMapping;
    private final Density density;

    public DecorationContent(Function3 decoration, int changed1, TextFieldState state, TextStyle style, int minLines, int maxLines,
            ScrollerPosition scrollerPosition, TextFieldValue value, VisualTransformation transformation, Modifier cursorModifier,
            Modifier drawModifier, Modifier positionModifier, Modifier magnifierModifier, BringIntoViewHelper bringIntoView,
            SelectionManager manager, boolean showHandles, boolean readOnly, Function1 onTextLayout, OffsetMapping offsetMapping,
            Density density) {
        super(2);
        this.decoration = decoration;
        this.changed1 = changed1;
        this.state = state;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.transformation = transformation;
        this.cursorModifier = cursorModifier;
        this.drawModifier = drawModifier;
        this.positionModifier = positionModifier;
        this.magnifierModifier = magnifierModifier;
        this.bringIntoView = bringIntoView;
        this.manager = manager;
        this.showHandles = showHandles;
        this.readOnly = readOnly;
        this.onTextLayout = onTextLayout;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Made again on each invoke, and it reads only final fields, so it reflects the arguments
        // given to the constructor.
        Function2 innerTextField = (Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            // The modifiers are chained in this fixed order, and the minLines and maxLines limits
            // are added last under the key "lines".
            Modifier modifier = drawModifier.then(cursorModifier).then(positionModifier).then(magnifierModifier)
                    .then("lines", minLines, maxLines);
            UiNodeFactory.emitLeaf(inner, modifier, state.textDelegate.text.text, style);
            // Runs after the leaf is emitted. layoutResult keeps its cached layout unless none
            // exists yet or layoutStale is set, so repeated compositions do not lay the text out
            // again.
            onTextLayout.invoke(state.layoutResult().value);
            app.ui.util.ComposeUtils.selectionHandles(manager, showHandles, inner, 0);
            // Selection handles are composed in every case; read-only fields get no cursor handle.
            if (!readOnly) {
                app.ui.util.ComposeUtils.cursorHandle(manager, inner, 0);
            }
            return Unit.INSTANCE;
        };
        // Moves bits 16 to 18 of changed1 down to bits 4 to 6 for the decoration's mask and drops
        // all other bits. For example, changed1 = 0x50000 gives 0x50.
        decoration.invoke(innerTextField, composer, (changed1 >> 12) & 0x70);
        return Unit.INSTANCE;
    }
}
