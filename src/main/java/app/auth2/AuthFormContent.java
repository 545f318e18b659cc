/*
 * Draws one auth option card and, through AnimatedInputContent, its expandable input area. C
 * dispatches on variant. Variant 0 builds a bordered, shaped box holding a column with a clickable
 * header (toggle, title and e-mail subtitle) and an animated section shown while enabled is true.
 * Any other variant creates a fresh AuthFormContent with variant 0 and passes it to w8.j.a. All
 * state is read-only constructor fields, and changedFlags is shifted into the flag arguments of
 * the toggle and the animated section.
 */
package app.auth2;

import C.A_2;
import C.Y_2;
import C.a0_2;

import Db.x_2;

import L.K_2;
import L.n2_2;
import L.x0_2;

import O.D0_2;
import O.H_2;

import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.U_2;

import app.errors.ErrorState;
import app.input.InputMode;
import app.polling.AccountKind;
import app.polling.Country;

import q8.K2_2;
import q8.N_2;
import q8.d2_2;

import r0.z_2;

import t7.h2_2;

import z0.B_2;

// Auth option card: clickable header with toggle and texts, followed by the animated input section.
// Variant 0 draws the card, any other variant wraps variant 0 in the theme.
public final class AuthFormContent extends Rb.l_2 implements Qb.e_2 {
    /**
     * Selects the branch in C: 0 draws the card itself, and any other value only wraps a variant-0
     * copy.
     */
    public final int variant;
    public final Z.l_2 contentModifier;
    public final Qb.a_2 onSubmit;
    /**
     * Flag bits from the caller. Here only bits 16-21 are sliced out, for the toggle and the
     * animated section; AnimatedInputContent also receives the whole value.
     */
    public final int changedFlags;
    /**
     * Used both as the toggle's first argument and as the visibility of the animated input
     * section.
     */
    public final boolean enabled;
    public final boolean isLoading;
    /**
     * In variant 0, this is used only as the format argument of the subtitle string.
     */
    public final String email;
    public final AccountKind emailInputState;
    public final InputMode inputMode;
    public final c0.l_2 formModifier;
    public final ErrorState phoneError;
    public final Country selectedCountry;
    public final boolean isNameVisible;
    public final AccountKind nameInputState;

    /**
     * variant is the last parameter even though it is the first field; the wrapping branch passes
     * 0 there.
     */
    public AuthFormContent(Z.l_2 contentModifier, Qb.a_2 onSubmit, int changedFlags, boolean enabled,
            boolean isLoading, String email, AccountKind emailInputState, InputMode inputMode,
            c0.l_2 formModifier, ErrorState phoneError, Country selectedCountry, boolean isNameVisible,
            AccountKind nameInputState, int variant) {
        super(2);
        this.variant = variant;
        this.contentModifier = contentModifier;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.email = email;
        this.emailInputState = emailInputState;
        this.inputMode = inputMode;
        this.formModifier = formModifier;
        this.phoneError = phoneError;
        this.selectedCountry = selectedCountry;
        this.isNameVisible = isNameVisible;
        this.nameInputState = nameInputState;
    }

    @Override
    public final Object C(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    O.u_2 composer = (O.u_2) composerArg;
                    // Only when the masked changed bits equal 2 and composer.x() is true does this
                    // branch call composer.P() and draw nothing. Any other combination rebuilds
                    // the whole card.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // The border comes from w8.j.c(48, ...) with a shape built from
                        // w8.j.g(composer).a. K2_2.e then takes w8.j.f(composer).a and a second
                        // shape from the same source, so both calls share one shape value.
                        z.p_2 border = w8.j.c(48, composer, false);
                        I.e_2 shape = I.f_2.a(w8.j.g(composer).a);
                        Z.l_2 boxModifier = K2_2.e(pc.j.e(this.contentModifier, border, shape), w8.j.f(composer).a,
                                I.f_2.a(w8.j.g(composer).a));
                        composer.V(733328855);
                        z_2 boxPolicy = C.s_2.c(Z.a_2.q, false, composer);
                        composer.V(-1323940314);
                        D0_2 densityLocal = U_2.e;
                        L0.b_2 boxDensity = (L0.b_2) composer.k(densityLocal);
                        D0_2 layoutDirectionLocal = U_2.k;
                        L0.j boxLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
                        D0_2 viewConfigurationLocal = U_2.p;
                        C0_2 boxViewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
                        t0.k_2.o.getClass();
                        t0.m_2 nodeConstructor = t0.j.b;
                        V.a_2 boxContent = N_2.q(boxModifier);
                        // Computed once for the box and reused by every nested column and row. If
                        // composer.a is not an O.a_2, O.v_2.E() runs and the method throws before
                        // a node is built.
                        boolean validApplier = composer.a instanceof O.a_2;
                        if (!validApplier) {
                            O.v_2.E();
                            throw null;
                        }
                        composer.Y();
                        // composer.L chooses between constructing the node from nodeConstructor
                        // and calling j0. The setters below run in both cases.
                        if (composer.L) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        composer.x = false;
                        t0.i_2 setMeasurePolicy = t0.j.e;
                        O.v_2.N(composer, setMeasurePolicy, boxPolicy);
                        t0.i_2 setDensity = t0.j.d;
                        O.v_2.N(composer, setDensity, boxDensity);
                        t0.i_2 setLayoutDirection = t0.j.f;
                        O.v_2.N(composer, setLayoutDirection, boxLayoutDirection);
                        t0.i_2 setViewConfiguration = t0.j.g;
                        boxContent.y(h2_2.s(composer, boxViewConfiguration, setViewConfiguration, composer, composer),
                                composer, 0);
                        composer.V(2058660585);
                        Z.i_2 modifier = Z.i_2.q;
                        // The outer column fills the width and receives the same shape source
                        // again through n3.c_2.v.
                        Z.l_2 outerModifier = n3.c_2.v(a0_2.e(modifier, 1.0F), I.f_2.a(w8.j.g(composer).a));
                        composer.V(-483455358);
                        C.b_2 verticalArrangement = C.i_2.c;
                        Z.b_2 horizontalAlignment = Z.a_2.C;
                        z_2 outerColumnPolicy = C.z_2.a(verticalArrangement, horizontalAlignment, composer);
                        composer.V(-1323940314);
                        L0.b_2 outerDensity = (L0.b_2) composer.k(densityLocal);
                        L0.j outerLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
                        C0_2 outerViewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
                        V.a_2 outerContent = N_2.q(outerModifier);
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
                        O.v_2.N(composer, setMeasurePolicy, outerColumnPolicy);
                        O.v_2.N(composer, setDensity, outerDensity);
                        O.v_2.N(composer, setLayoutDirection, outerLayoutDirection);
                        outerContent.y(h2_2.s(composer, outerViewConfiguration, setViewConfiguration, composer,
                                composer), composer, 0);
                        composer.V(2058660585);
                        A_2 columnScope = A_2.a;
                        // Remembered click handler, recreated when onSubmit changes
                        composer.V(1157296644);
                        Qb.a_2 onSubmit = this.onSubmit;
                        boolean changed = composer.e(onSubmit);
                        Object onClick = composer.A();
                        // Besides a changed onSubmit, the handler is also built when composer.A()
                        // returns the O.i_2.a marker. Otherwise the stored Bb.k_2 is reused, so
                        // the clickable modifier keeps the same handler object.
                        if (changed || onClick == O.i_2.a) {
                            onClick = new Bb.k_2(onSubmit, 13);
                            composer.h0(onClick);
                        }
                        composer.q(false);
                        // Only the header column carries this modifier; the animated input section
                        // is added to the outer column, outside it.
                        Z.l_2 clickableModifier = q2.c_2.R(modifier, false, null, (Qb.a_2) onClick, 7);
                        composer.V(-483455358);
                        z_2 headerColumnPolicy = C.z_2.a(verticalArrangement, horizontalAlignment, composer);
                        composer.V(-1323940314);
                        L0.b_2 headerDensity = (L0.b_2) composer.k(densityLocal);
                        L0.j headerLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
                        C0_2 headerViewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
                        V.a_2 headerContent = N_2.q(clickableModifier);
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
                        O.v_2.N(composer, setMeasurePolicy, headerColumnPolicy);
                        O.v_2.N(composer, setDensity, headerDensity);
                        O.v_2.N(composer, setLayoutDirection, headerLayoutDirection);
                        headerContent.y(h2_2.s(composer, headerViewConfiguration, setViewConfiguration, composer,
                                composer), composer, 0);
                        composer.V(2058660585);
                        Z.l_2 rowModifier = I5.f_2.S(modifier, 16);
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
                        rowContent.y(h2_2.s(composer, rowViewConfiguration, setViewConfiguration, composer, composer),
                                composer, 0);
                        composer.V(2058660585);
                        Z.l_2 toggleModifier = I5.f_2.W(modifier, 0.0F, 0.0F, 8, 0.0F, 11);
                        int changedFlags = this.changedFlags;
                        boolean enabled = this.enabled;
                        boolean isLoading = this.isLoading;
                        // Flag example: changedFlags = 0x90000 (bits 16 and 19) gives (0x90000 >>
                        // 6) & 0x1c00 = 0x400 and (0x90000 >> 18) & 0xe = 2. The toggle therefore
                        // receives 0x400 | 2 | 0x1b0 = 0x5b2.
                        K2_2.a(enabled, null, toggleModifier, isLoading, composer,
                                changedFlags >> 6 & 0x1c00 | (changedFlags >> 18 & 0xe | 0x1b0), 0);
                        composer.V(-483455358);
                        z_2 textColumnPolicy = C.z_2.a(verticalArrangement, horizontalAlignment, composer);
                        composer.V(-1323940314);
                        L0.b_2 textDensity = (L0.b_2) composer.k(densityLocal);
                        L0.j textLayoutDirection = (L0.j) composer.k(layoutDirectionLocal);
                        C0_2 textViewConfiguration = (C0_2) composer.k(viewConfigurationLocal);
                        V.a_2 textContent = N_2.q(modifier);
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
                        O.v_2.N(composer, setMeasurePolicy, textColumnPolicy);
                        O.v_2.N(composer, setDensity, textDensity);
                        O.v_2.N(composer, setLayoutDirection, textLayoutDirection);
                        textContent.y(h2_2.s(composer, textViewConfiguration, setViewConfiguration, composer,
                                composer), composer, 0);
                        composer.V(2058660585);
                        // The title is a resource string looked up by id. Its style is
                        // x0_2.c(composer).i passed to B_2.a together with E0.z_2.z, and its color
                        // is x0_2.b(composer).e() combined in e0.p_2.b with the float read through
                        // contentAlpha.
                        String title = d2_2.m(2131887323, composer);
                        B_2 titleStyle = B_2.a(x0_2.c(composer).i, 0L, 0L, E0.z_2.z, null, 0L, null, null, 4194299);
                        long textColor = x0_2.b(composer).e();
                        H_2 contentAlpha = K_2.a;
                        n2_2.b(title, null, e0.p_2.b(textColor, ((Number) composer.k(contentAlpha)).floatValue()), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65530);
                        // The subtitle is a resource string with email as its one format argument.
                        // It fills the width, gets 4 through I5.f_2.W, and uses the title's base
                        // style without E0.z_2.z but the same color expression.
                        String subtitle = d2_2.n(2131887470, new Object[]{this.email}, composer);
                        Z.l_2 subtitleModifier = I5.f_2.W(a0_2.e(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        B_2 subtitleStyle = x0_2.c(composer).i;
                        n2_2.b(subtitle, subtitleModifier,
                                e0.p_2.b(x0_2.b(composer).e(), ((Number) composer.k(contentAlpha)).floatValue()), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48,
                                0, 65528);
                        h2_2.A(composer, false, true, false, false);
                        h2_2.A(composer, false, true, false, false);
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                        composer.q(false);
                        ErrorState phoneError = this.phoneError;
                        Country selectedCountry = this.selectedCountry;
                        AccountKind emailInputState = this.emailInputState;
                        InputMode inputMode = this.inputMode;
                        c0.l_2 formModifier = this.formModifier;
                        boolean isNameVisible = this.isNameVisible;
                        AccountKind nameInputState = this.nameInputState;
                        // Visibility follows enabled, and the content is a new
                        // AnimatedInputContent built from this card's fields. Bits 19-21 of
                        // changedFlags move to bits 4-6 here: changedFlags = 0x80000 gives
                        // (0x80000 >> 15) & 0x70 = 0x10, so the flags are 0x180016.
                        x.n_2.c(columnScope, enabled, null, null, null, null,
                                android.support.v4.media.session.b_2.q(composer, 414278851,
                                new AnimatedInputContent(isLoading, emailInputState, inputMode, formModifier,
                                        changedFlags, phoneError, selectedCountry, isNameVisible, nameInputState)),
                                composer, 0x180006 | changedFlags >> 15 & 0x70, 30);
                        composer.q(false);
                        h2_2.A(composer, true, false, false, false);
                        composer.q(true);
                        composer.q(false);
                        composer.q(false);
                    }
                    return x_2.a;
                }
            default:
                {
                    O.u_2 composer = (O.u_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // The same skip check as in variant 0 runs first. Otherwise every field is
                        // copied into a new instance with variant 0, so the wrapped card draws
                        // exactly what this instance holds.
                        boolean isNameVisible = this.isNameVisible;
                        AccountKind nameInputState = this.nameInputState;
                        Z.l_2 contentModifier = this.contentModifier;
                        Qb.a_2 onSubmit = this.onSubmit;
                        int changedFlags = this.changedFlags;
                        boolean enabled = this.enabled;
                        boolean isLoading = this.isLoading;
                        String email = this.email;
                        AccountKind emailInputState = this.emailInputState;
                        InputMode inputMode = this.inputMode;
                        c0.l_2 formModifier = this.formModifier;
                        ErrorState phoneError = this.phoneError;
                        Country selectedCountry = this.selectedCountry;
                        // w8.j.a receives three nulls, the wrapped content, the fixed value 3072
                        // and 7; none of these arguments depend on changedFlags.
                        w8.j.a(null, null, null,
                                android.support.v4.media.session.b_2.q(composer, 1812071959,
                                new AuthFormContent(contentModifier, onSubmit, changedFlags, enabled, isLoading, email,
                                        emailInputState, inputMode, formModifier, phoneError, selectedCountry,
                                        isNameVisible, nameInputState, 0)),
                                composer, 3072, 7);
                    }
                    return x_2.a;
                }
        }
    }
}
