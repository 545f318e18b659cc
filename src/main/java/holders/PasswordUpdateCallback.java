package holders;

import app.api.ApiClientHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success of a password change (the answer's message); kind 1 (edit password screen): the saved
 * form callback gets the message (it closes the loader, tells the user and clears the form).
 * The auth service, the new password and the screen's result callback come with it.
 */
public final class PasswordUpdateCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final ApiClientHolder authService;
    public final String newPassword;
    public final Function1 onSaved;
    public final Object resultCallback;
    public final int kind;

    public PasswordUpdateCallback(ApiClientHolder authService, String newPassword, Function1 onSaved, Object resultCallback, int kind) {
        super(1);
        this.authService = authService;
        this.newPassword = newPassword;
        this.onSaved = onSaved;
        this.resultCallback = resultCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        switch (kind) {
            case 1:
                onSaved.invoke(message);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
