/*
 * Builds the expandable part of the auth card inside an animated-visibility scope. y lays out a
 * column holding a divider, a padded inner column, another divider and a bottom info row. The
 * inner column first hands isLoading, emailInputState, inputMode and formModifier to n3.c_2.f. It
 * then gives x.n_2.c two sections whose visibility tests on inputMode are opposite, so at most one
 * shows at a time. All values come from fields set once by the constructor, and AuthFormContent
 * creates the instance with the same changedFlags it received.
 */
package app.auth2;

import C.A_2;
import C.Y_2;
import C.a0_2;

import Db.x_2;

import L.t0_2;

import O.D0_2;

import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.U_2;

import app.errors.ErrorState;
import app.input.InputMode;
import app.polling.AccountKind;
import app.polling.Country;

import q8.N_2;
import q8.d2_2;
import q8.l0_2;

import r0.z_2;

import t7.h2_2;

// Content of the AnimatedVisibility: divider, input column with the error and phone/name sections, divider, info row
public final class AnimatedInputContent extends Rb.l_2 implements Qb.f_2 {
    public final boolean isLoading;
    public final AccountKind emailInputState;
    public final InputMode inputMode;
    public final c0.l_2 formModifier;
    /**
     * Bit flags handed down from AuthFormContent; shifted slices of them go into the flag argument
     * of n3.c_2.f, and the whole value is passed on to PhoneOrNameContent.
     */
    public final int changedFlags;
    public final ErrorState phoneError;
    public final Country selectedCountry;
    public final boolean isNameVisible;
    public final AccountKind nameInputState;

    public AnimatedInputContent(boolean isLoading, AccountKind emailInputState, InputMode inputMode,
            c0.l_2 formModifier, int changedFlags, ErrorState phoneError, Country selectedCountry,
            boolean isNameVisible, AccountKind nameInputState) {
        super(3);
        this.isLoading = isLoading;
        this.emailInputState = emailInputState;
        this.inputMode = inputMode;
        this.formModifier = formModifier;
        this.changedFlags = changedFlags;
        this.phoneError = phoneError;
        this.selectedCountry = selectedCountry;
        this.isNameVisible = isNameVisible;
        this.nameInputState = nameInputState;
    }

    @Override
    public final Object y(Object scope, Object composerArg, Object changedArg) {
        x.l_2 visibilityScope = (x.l_2) scope;
        O.u_2 composer = (O.u_2) composerArg;
        ((Number) changedArg).intValue();
        Rb.k_2.f(visibilityScope, "$this$AnimatedVisibility");
        composer.V(-483455358);
        Z.i_2 modifier = Z.i_2.q;
        C.b_2 verticalArrangement = C.i_2.c;
        Z.b_2 horizontalAlignment = Z.a_2.C;
        z_2 columnPolicy = C.z_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.V(-1323940314);
        D0_2 densityLocal = U_2.e;
        L0.b_2 density = (L0.b_2) composer.k(densityLocal);
        D0_2 layoutDirectionLocal = U_2.k;
        L0.j layoutDirection = (L0.j) composer.k(layoutDirectionLocal);
        D0_2 viewConfigurationLocal = U_2.p;
        C0_2 viewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
        t0.k_2.o.getClass();
        t0.m_2 nodeConstructor = t0.j.b;
        V.a_2 columnContent = N_2.q(modifier);
        // Checked once and reused for the inner column and the info row. If composer.a is not an
        // O.a_2, O.v_2.E() runs and the method throws instead of building the node.
        boolean validApplier = composer.a instanceof O.a_2;
        if (!validApplier) {
            O.v_2.E();
            throw null;
        }
        composer.Y();
        // composer.L decides between creating the node from nodeConstructor and calling j0. In
        // both cases the setters below run afterwards, so the policy and the three locals are
        // applied on every pass.
        if (composer.L) {
            composer.l(nodeConstructor);
        } else {
            composer.j0();
        }
        composer.x = false;
        t0.i_2 setMeasurePolicy = t0.j.e;
        O.v_2.N(composer, setMeasurePolicy, columnPolicy);
        t0.i_2 setDensity = t0.j.d;
        O.v_2.N(composer, setDensity, density);
        t0.i_2 setLayoutDirection = t0.j.f;
        O.v_2.N(composer, setLayoutDirection, layoutDirection);
        t0.i_2 setViewConfiguration = t0.j.g;
        h2_2.y(0, columnContent, h2_2.r(composer, viewConfiguration, setViewConfiguration, composer), composer,
                2058660585);
        // The divider above the inputs and the one before the info row use the same color
        // expression, w8.j.f(composer).b passed through e0.p_2.b with 0.1F, so editing one alone
        // makes them differ.
        Mc.l_2.e(null, e0.p_2.b(w8.j.f(composer).b, 0.1F), 0.0F, 0.0F, composer, 0, 13);
        Z.l_2 fillWidth = a0_2.e(modifier, 1.0F);
        // The same 16 is used around the full-width inner column and around the info row.
        float padding = 16;
        Z.l_2 paddedModifier = I5.f_2.S(fillWidth, padding);
        composer.V(-483455358);
        z_2 innerColumnPolicy = C.z_2.a(verticalArrangement, horizontalAlignment, composer);
        composer.V(-1323940314);
        L0.b_2 innerDensity = (L0.b_2) composer.k(densityLocal);
        L0.j innerLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
        C0_2 innerViewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
        V.a_2 innerContent = N_2.q(paddedModifier);
        if (!validApplier) {
            O.v_2.E();
            throw null;
        }
        composer.Y();
        if (composer.L) {
            composer.l(nodeConstructor);
        } else {
            composer.j0();
        }
        composer.x = false;
        O.v_2.N(composer, setMeasurePolicy, innerColumnPolicy);
        O.v_2.N(composer, setDensity, innerDensity);
        O.v_2.N(composer, setLayoutDirection, innerLayoutDirection);
        h2_2.y(0, innerContent, h2_2.r(composer, innerViewConfiguration, setViewConfiguration, composer), composer,
                2058660585);
        A_2 columnScope = A_2.a;
        int changedFlags = this.changedFlags;
        boolean isLoading = this.isLoading;
        AccountKind emailInputState = this.emailInputState;
        InputMode inputMode = this.inputMode;
        // Flags example: changedFlags = 0x20000 gives (0x20000 >> 15) & 0xe = 4 and (0x20000 >> 6)
        // & 0x380 = 0, so the call receives 4 | 0xc40 = 0xc44. Bits 16-18 land in bits 1-3, and
        // bits 13-15 land in bits 7-9.
        n3.c_2.f(isLoading, emailInputState, inputMode, formModifier, composer,
                changedFlags >> 15 & 0xe | 0xc40 | changedFlags >> 6 & 0x380, 0);
        InputMode phoneOrName = InputMode.InputtingPhoneOrName;
        ErrorState phoneError = this.phoneError;
        // The error is shown only outside the phone/name step
        boolean showError = inputMode != phoneOrName && phoneError != null;
        // The PhoneErrorContent lambda is built and passed even when showError is false; x.n_2.c
        // receives the visibility flag separately.
        x.n_2.c(columnScope, showError, null, null, null, null,
                android.support.v4.media.session.b_2.q(composer, 115458687, new PhoneErrorContent(phoneError, 0)),
                composer, 1572870, 30);
        // This is the opposite test to the mode check in showError, so the phone/name section and
        // the error section never show together. In the phone/name step, phoneError reaches
        // PhoneOrNameContent instead.
        boolean showPhoneOrName = inputMode == phoneOrName;
        AccountKind nameInputState = this.nameInputState;
        Country selectedCountry = this.selectedCountry;
        boolean isNameVisible = this.isNameVisible;
        x.n_2.c(columnScope, showPhoneOrName, null, null, null, null,
                android.support.v4.media.session.b_2.q(composer, -1363287512,
                        new PhoneOrNameContent(isLoading, selectedCountry, isNameVisible, changedFlags,
                                nameInputState, phoneError)),
                composer, 1572870, 30);
        h2_2.A(composer, false, true, false, false);
        Mc.l_2.e(null, e0.p_2.b(w8.j.f(composer).b, 0.1F), 0.0F, 0.0F, composer, 0, 13);
        Z.l_2 rowModifier = I5.f_2.S(modifier, padding);
        composer.V(693286680);
        z_2 rowPolicy = Y_2.a(C.i_2.a, Z.a_2.z, composer);
        composer.V(-1323940314);
        L0.b_2 rowDensity = (L0.b_2) composer.k(densityLocal);
        L0.j rowLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
        C0_2 rowViewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
        V.a_2 rowContent = N_2.q(rowModifier);
        if (!validApplier) {
            O.v_2.E();
            throw null;
        }
        composer.Y();
        if (composer.L) {
            composer.l(nodeConstructor);
        } else {
            composer.j0();
        }
        composer.x = false;
        O.v_2.N(composer, setMeasurePolicy, rowPolicy);
        O.v_2.N(composer, setDensity, rowDensity);
        O.v_2.N(composer, setLayoutDirection, rowLayoutDirection);
        h2_2.y(0, rowContent, h2_2.r(composer, rowViewConfiguration, setViewConfiguration, composer), composer,
                2058660585);
        // The info row's icon and text are looked up by resource id. Its semantics come from
        // InfoRowSemantics.INSTANCE through q8.d_2.k.
        t0_2.a(l0_2.k(2131166268, composer), d2_2.m(2131887346, composer),
                q8.d_2.k(modifier, false, InfoRowSemantics.INSTANCE), n7.e_2.b(composer).p, composer, 8, 0);
        h2_2.A(composer, false, true, false, false);
        h2_2.A(composer, false, true, false, false);
        return x_2.a;
    }
}
