/*
 * Runs when a field's keyboard options change. If a text input service exists and the field is
 * focused with an open input session, that session is ended and a new one is started with the
 * current value and the new options.
 */
package gestures;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textfield.TextFieldState;
import textinput.ImeOptions;
import textinput.TextFieldValue;
import textinput.TextInputService;

/**
 * The effect of a field's keyboard options: a focused field's session is opened again with the
 * new options.
 */
public final class ImeOptionsEffect extends Lambda implements Function0 {
    private final TextInputService service;
    private final TextFieldState state;
    private final TextFieldValue value;
    private final ImeOptions imeOptions;

    public ImeOptionsEffect(TextInputService service, TextFieldState state, TextFieldValue value, ImeOptions imeOptions, int mode) {
        super(0);
        this.service = service;
        this.state = state;
        this.value = value;
        this.imeOptions = imeOptions;
    }

    @Override
    public Object invoke() {
        // A field that is unfocused, has no session, or has no service is left as it is.
        if (service != null && state.hasFocus() && state.inputSession != null) {
            ComposeUtils.endInputSession(state);
            textfield.FocusChangeHandler.startSession(state, service, value, imeOptions);
        }
        // The returned no-op is the effect's dispose step, so nothing is undone when the effect
        // leaves.
        return (Function0<Unit>) () -> Unit.INSTANCE;
    }
}
