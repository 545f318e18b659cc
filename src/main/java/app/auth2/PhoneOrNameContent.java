/*
 * Composes the phone step as one layout whose children are emitted in a fixed order: the phone
 * field, the optional name field, then the error line drawn by PhoneErrorContent's shared helper.
 */
package app.auth2;

import app.errors.ErrorState;
import app.polling.AccountKind;
import app.polling.Country;

/**
 * Content of the sign-up card's phone step (an AnimatedVisibility): the phone input, the name input
 * when the name is asked for, then the error if any.
 */
public final class PhoneOrNameContent extends Rb.l_2 implements Qb.f_2 {
    public final boolean enabled;
    public final Country phone;
    public final boolean isNameVisible;
    public final int changedFlags;
    public final AccountKind name;
    public final ErrorState error;

    public PhoneOrNameContent(boolean enabled, Country phone, boolean isNameVisible, int changedFlags, AccountKind name,
            ErrorState error) {
        super(3);
        this.enabled = enabled;
        this.phone = phone;
        this.isNameVisible = isNameVisible;
        this.changedFlags = changedFlags;
        this.name = name;
        this.error = error;
    }

    @Override
    public Object y(Object scope, Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // Built once per call and given to both fields, so both get an identical modifier.
        Z.l_2 fieldModifier = I5.f_2.W(C.a0_2.e(Z.i_2.q, 1f), 0f, 8f, 0f, 0f, 13);
        node.UiNodeFactory.emitLayout(composer, C.z_2.a(C.i_2.c, Z.a_2.C, composer), C.a0_2.e(Z.i_2.q, 1f), () -> {
            phone.field(fieldModifier, enabled, composer);
            // The replaceable group with its fixed key brackets the name field, so the composer
            // can tell whether that field is present across recompositions when isNameVisible
            // changes. The key must stay constant.
            composer.startReplaceableGroup(-1913213420);
            if (isNameVisible) {
                name.field(fieldModifier, enabled, composer);
            }
            composer.end(false);
            PhoneErrorContent.showError(error, composer);
            return kotlin.Unit.INSTANCE;
        });
        return Db.x_2.a;
    }
}
