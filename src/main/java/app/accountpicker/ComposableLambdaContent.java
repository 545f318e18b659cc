/*
 * A two-argument function object (super(2), Qb.e_2) that packs one of many composable calls into a
 * single class. C takes a composer (O.u_2) and a Number, and branches on caseId. It casts the
 * stored target, extra and callback to the types that branch needs and passes them, with a value
 * derived from flags, to one composable function. Branches 0 to 27 are explicit, and any other
 * caseId, including a negative one, runs the default branch. The fields are fixed at construction
 * and only read in C, and every branch returns the same unit value.
 */
package app.accountpicker;

import C.S_2;

import J.a0_2;

import L.a1_2;
import L.e0_2;

import O.d0_2;

import T6.O_2;
import T6.c1_2;
import T6.z1_2;

import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.U_2;
import androidx.compose.ui.platform.y0_2;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;

import java.util.List;
import java.util.Set;

import q8.N_2;

import r0.V_2;

import t0.X_2;

import t7.h2_2;

import z.D0_2;

// Shared two-argument composable lambda; caseId selects which composable call it performs.
public final class ComposableLambdaContent extends Rb.l_2 implements Qb.e_2 {
    /**
     * Chooses the branch in C. Nothing checks it against the stored objects, so a target, extra or
     * callback of the wrong type only fails with ClassCastException when C runs.
     */
    public final int caseId;
    public final Object target;
    /**
     * Its type depends on caseId: a one-argument function (Qb.c_2), a two-argument function
     * (Qb.e_2), a no-argument function (Qb.a_2), a layout value, a modifier or a handler.
     */
    public final Object callback;
    public final Object extra;
    /**
     * Most branches pass flags | 1 onward, so 6 becomes 7 and an odd value stays as it is.
     * Branches 9, 16 and 27 instead shift and mask it.
     */
    public final int flags;

    /**
     * Takes callback before extra, typed as Qb.c_2 and Qb.a_2. That matches branches such as 5, 6,
     * 17 and 20, which cast callback to Qb.c_2 and extra to Qb.a_2.
     */
    public ComposableLambdaContent(Parcelable parcelable, Qb.c_2 callback, Qb.a_2 extra, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.target = parcelable;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Takes extra before callback, the reverse of the first constructor's order, so positional
     * arguments cannot simply be moved between the two.
     */
    public ComposableLambdaContent(Object target, Object extra, Object callback, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object C(Object obj, Object obj2) {
        // Used only by branches 14 and 16, as the base modifier they build on.
        Z.i_2 modifier = Z.i_2.q;
        Object unit = Db.x_2.a;
        Object targetValue = this.target;
        Object callbackValue = this.callback;
        Object extraValue = this.extra;
        int flagsValue = this.flags;
        switch (this.caseId) {
            case 0:
                O.u_2 composer = (O.u_2) obj;
                ((Number) obj2).intValue();
                // Branches 0 to 8, 10, 12, 13 and 17 to 24 and 26 pass flags | 1 through O.v_2.P.
                // Branches 11 and 25 pass flags | 1 unchanged.
                int i = flagsValue | 1;
                Set set = (Set) extraValue;
                Qb.c_2 function1 = (Qb.c_2) callbackValue;
                // Here target must be a List, extra a Set and callback a one-argument function.
                io.sentry.config.a_2.q((List) targetValue, set, function1, composer, O.v_2.P(i));
                return unit;
            case 1:
                O.u_2 composer2 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i2 = flagsValue | 1;
                Qb.a_2 function0 = (Qb.a_2) extraValue;
                Qb.a_2 function02 = (Qb.a_2) callbackValue;
                m2.e_2.e((com.stripe.android.financialconnections.ui.w_2) targetValue, function0, function02, composer2, O.v_2.P(i2));
                return unit;
            case 2:
                O.u_2 composer3 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i3 = flagsValue | 1;
                Qb.a_2 function03 = (Qb.a_2) extraValue;
                Qb.a_2 function04 = (Qb.a_2) callbackValue;
                m4.a_2.b((B6.c_2) targetValue, function03, function04, composer3, O.v_2.P(i3));
                return unit;
            case 3:
                O.u_2 composer4 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i4 = flagsValue | 1;
                Qb.a_2 function05 = (Qb.a_2) extraValue;
                Qb.a_2 function06 = (Qb.a_2) callbackValue;
                m4.a_2.h((B6.f_2) targetValue, function05, function06, composer4, O.v_2.P(i4));
                return unit;
            case 4:
                O.u_2 composer5 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i5 = flagsValue | 1;
                Qb.a_2 function07 = (Qb.a_2) extraValue;
                Qb.a_2 function08 = (Qb.a_2) callbackValue;
                m4.a_2.j((B6.g) targetValue, function07, function08, composer5, O.v_2.P(i5));
                return unit;
            case 5:
                O.u_2 composer6 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i6 = flagsValue | 1;
                Qb.c_2 function12 = (Qb.c_2) callbackValue;
                Qb.a_2 function09 = (Qb.a_2) extraValue;
                G1.a_2.i((O_2) targetValue, function12, function09, composer6, O.v_2.P(i6));
                return unit;
            case 6:
                O.u_2 composer7 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i7 = flagsValue | 1;
                Qb.c_2 function13 = (Qb.c_2) callbackValue;
                Qb.a_2 function010 = (Qb.a_2) extraValue;
                G1.a_2.l((c1_2) targetValue, function13, function010, composer7, O.v_2.P(i7));
                return unit;
            case 7:
                O.u_2 composer8 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i8 = flagsValue | 1;
                F.q_2 state = (F.q_2) extraValue;
                V_2 layoutValue = (V_2) callbackValue;
                I5.f_2.f((u4.d_2) targetValue, state, layoutValue, composer8, O.v_2.P(i8));
                return unit;
            case 8:
                O.u_2 composer9 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i9 = flagsValue | 1;
                Qb.e_2 function2 = (Qb.e_2) callbackValue;
                ((F.J_2) targetValue).f(extraValue, function2, composer9, O.v_2.P(i9));
                return unit;
            case 9:
                O.u_2 composer10 = (O.u_2) obj;
                // When the Number AND 11 equals 2 and composer.x() is true, the branch only calls
                // composer.P() and does nothing else. Branches 14, 15, 16 and 27 use the same
                // test.
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.x()) {
                    composer10.P();
                } else {
                    composer10.V(-236494333);
                    // If the target's c flag is true, enabled is true without reading the composer
                    // value at r.b. Otherwise that value is read through composer.k. The read sits
                    // between V(-236494333) and q(false).
                    boolean enabled = ((F6.l_2) targetValue).c ? true
                            : ((Boolean) composer10.k(com.stripe.android.financialconnections.ui.r.b)).booleanValue();
                    composer10.q(false);
                    // Passes (flags >> 3) & 7168; for example, flags 57344 becomes 7168 and flags
                    // 0 becomes 0.
                    n3.c_2.g(enabled, n3.c_2.H((D0_2) extraValue), false, (Qb.a_2) callbackValue, composer10, (flagsValue >> 3) & 7168, 4);
                }
                return unit;
            case 10:
                O.u_2 composer11 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i10 = flagsValue | 1;
                E2.b_2 entry = (E2.b_2) extraValue;
                Qb.e_2 function22 = (Qb.e_2) callbackValue;
                Mc.d_2.c((Z.l_2) targetValue, entry, function22, composer11, O.v_2.P(i10));
                return unit;
            case 11:
                O.u_2 composer12 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i11 = flagsValue | 1;
                W.b_2 holder = (W.b_2) extraValue;
                Qb.e_2 function23 = (Qb.e_2) callbackValue;
                // Unlike the neighbouring branches, i11 is passed without going through O.v_2.P.
                Tb.a_2.d((H1.j) targetValue, holder, function23, composer12, i11);
                return unit;
            case 12:
                O.u_2 composer13 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i12 = flagsValue | 1;
                K.x_2 options = (K.x_2) extraValue;
                Qb.e_2 function24 = (Qb.e_2) callbackValue;
                b3.a_2.c((Z.l_2) targetValue, options, function24, composer13, O.v_2.P(i12));
                return unit;
            case 13:
                O.u_2 composer14 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i13 = flagsValue | 1;
                Qb.e_2 function25 = (Qb.e_2) extraValue;
                Qb.e_2 function26 = (Qb.e_2) callbackValue;
                L.h_2.a((C.A_2) targetValue, function25, function26, composer14, O.v_2.P(i13));
                return unit;
            case 14:
                O.u_2 composer15 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.x()) {
                    composer15.P();
                } else {
                    composer15.V(-483455358);
                    r0.z_2 measurePolicy = C.z_2.a(C.i_2.c, Z.a_2.C, composer15);
                    composer15.V(-1323940314);
                    L0.b_2 density = (L0.b_2) composer15.k(U_2.e);
                    L0.j layoutDirection = (L0.j) composer15.k(U_2.k);
                    C0_2 viewConfiguration = (C0_2) composer15.k(U_2.p);
                    // density, layoutDirection and viewConfiguration are read through composer.k
                    // before the node is set up, then applied to it by the O.v_2.N calls below.
                    t0.m_2 nodeFactory = t0.j.b;
                    V.a_2 materialized = N_2.q(modifier);
                    // If the composer's a field is not an O.a_2, O.v_2.E() runs and throw null
                    // raises a NullPointerException should E return.
                    if (!(composer15.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer15.Y();
                    // When composer.L is true, nodeFactory is passed to composer.l. Otherwise
                    // composer.j0() is called instead.
                    if (composer15.L) {
                        composer15.l(nodeFactory);
                    } else {
                        composer15.j0();
                    }
                    composer15.x = false;
                    O.v_2.N(composer15, t0.j.e, measurePolicy);
                    O.v_2.N(composer15, t0.j.d, density);
                    O.v_2.N(composer15, t0.j.f, layoutDirection);
                    materialized.y(h2_2.s(composer15, viewConfiguration, t0.j.g, composer15, composer15), composer15, 0);
                    composer15.V(2058660585);
                    C.A_2 columnScope = C.A_2.a;
                    Qb.e_2 function27 = (Qb.e_2) targetValue;
                    // Both target and extra are optional two-argument functions. A null one is
                    // passed to L.h_2.a as null, and a non-null one is wrapped through b_2.q, with
                    // keys 620104160 and 1965858367 and L.c_2 variants 1 and 3.
                    V.a_2 firstContent = function27 != null ? android.support.v4.media.session.b_2.q(composer15, 620104160, new L.c_2(function27, flagsValue, 1)) : null;
                    Qb.e_2 function28 = (Qb.e_2) extraValue;
                    L.h_2.a(columnScope, firstContent, function28 != null ? android.support.v4.media.session.b_2.q(composer15, 1965858367, new L.c_2(function28, flagsValue, 3)) : null, composer15, 6);
                    // Unlike target and extra, callback must be non-null here, since it is called
                    // directly. It receives flags & 14, so flags 31 gives 14.
                    Integer changed = flagsValue & 14;
                    ((Qb.e_2) callbackValue).C(composer15, changed);
                    h2_2.A(composer15, false, true, false, false);
                }
                return unit;
            case 15:
                O.u_2 composer16 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.x()) {
                    composer16.P();
                } else {
                    // Reads field a of the e0.p_2 held by target, maps it through e0.p_2.d and
                    // L.K_2.a.y0 into a one-element array, and passes that to O.v_2.a. The content
                    // is built from extra and callback with key -1699085201.
                    O.v_2.a(new d0_2[]{L.K_2.a.y0(e0.p_2.d(((e0.p_2) ((O.C0_2) targetValue).getValue()).a))}, android.support.v4.media.session.b_2.q(composer16, -1699085201, new L.p_2((S_2) extraValue, (Qb.f_2) callbackValue, flagsValue, 3)), composer16, 56);
                }
                return unit;
            case 16:
                O.u_2 composer17 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.x()) {
                    composer17.P();
                } else {
                    // The base modifier is tagged "border" before drawing is added.
                    Z.l_2 taggedModifier = androidx.compose.ui.layout.a_2.c(modifier, "border");
                    // Target is read through getValue each time this branch runs, and field a of
                    // the d0.f_2 result is the long colour drawn by the e0_2 modifier.
                    long borderColor = ((d0.f_2) ((O.U_2) targetValue).getValue()).a;
                    float defaultValue = a1_2.a;
                    S_2 paddingValues = (S_2) extraValue;
                    Rb.k_2.f(paddingValues, "paddingValues");
                    Z.l_2 drawModifier = androidx.compose.ui.draw.a_2.c(taggedModifier, new e0_2(borderColor, paddingValues, 2));
                    composer17.V(733328855);
                    r0.z_2 measurePolicy2 = C.s_2.c(Z.a_2.q, true, composer17);
                    composer17.V(-1323940314);
                    L0.b_2 density2 = (L0.b_2) composer17.k(U_2.e);
                    L0.j layoutDirection2 = (L0.j) composer17.k(U_2.k);
                    C0_2 viewConfiguration2 = (C0_2) composer17.k(U_2.p);
                    t0.m_2 nodeFactory2 = t0.j.b;
                    V.a_2 materialized2 = N_2.q(drawModifier);
                    if (!(composer17.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer17.Y();
                    if (composer17.L) {
                        composer17.l(nodeFactory2);
                    } else {
                        composer17.j0();
                    }
                    composer17.x = false;
                    O.v_2.N(composer17, t0.j.e, measurePolicy2);
                    O.v_2.N(composer17, t0.j.d, density2);
                    O.v_2.N(composer17, t0.j.f, layoutDirection2);
                    materialized2.y(h2_2.s(composer17, viewConfiguration2, t0.j.g, composer17, composer17), composer17, 0);
                    composer17.V(2058660585);
                    composer17.V(1661576453);
                    Qb.e_2 function29 = (Qb.e_2) callbackValue;
                    // Callback is optional here. When present it gets (flags >> 12) & 14, so flags
                    // 57344 gives 14 and flags 4095 gives 0.
                    if (function29 != null) {
                        function29.C(composer17, (flagsValue >> 12) & 14);
                    }
                    h2_2.A(composer17, false, false, true, false);
                    composer17.q(false);
                }
                return unit;
            case 17:
                O.u_2 composer18 = (O.u_2) obj;
                ((Number) obj2).intValue();
                // From here on, the flags value is passed through O.v_2.P before the arguments are
                // cast.
                int i14 = O.v_2.P(flagsValue | 1);
                Qb.a_2 function011 = (Qb.a_2) extraValue;
                Qb.c_2 function14 = (Qb.c_2) callbackValue;
                a0_2.i((NetworkingLinkVerificationState) targetValue, function011, function14, composer18, i14);
                return unit;
            case 18:
                O.u_2 composer19 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i15 = O.v_2.P(flagsValue | 1);
                D0_2 insets = (D0_2) extraValue;
                N6.e_2 handler = (N6.e_2) callbackValue;
                a0_2.r((E2.b_2) targetValue, insets, handler, composer19, i15);
                return unit;
            case 19:
                O.u_2 composer20 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i16 = O.v_2.P(flagsValue | 1);
                z1_2 content = (z1_2) extraValue;
                Qb.c_2 function15 = (Qb.c_2) callbackValue;
                com.stripe.android.financialconnections.features.partnerauth.b_2.c((Qb.a_2) targetValue, content, function15, composer20, i16);
                return unit;
            case 20:
                O.u_2 composer21 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i17 = O.v_2.P(flagsValue | 1);
                Qb.a_2 function012 = (Qb.a_2) extraValue;
                Qb.c_2 function16 = (Qb.c_2) callbackValue;
                m0.c_2.h((E2.b_2) targetValue, function012, function16, composer21, i17);
                return unit;
            case 21:
                O.u_2 composer22 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i18 = O.v_2.P(flagsValue | 1);
                Z7.n_2 item = (Z7.n_2) extraValue;
                Z.l_2 itemModifier = (Z.l_2) callbackValue;
                ((Q7.a_2) targetValue).b(item, itemModifier, composer22, i18);
                return unit;
            case 22:
                O.u_2 composer23 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i19 = O.v_2.P(flagsValue | 1);
                Z7.n_2 item2 = (Z7.n_2) extraValue;
                Z.l_2 itemModifier2 = (Z.l_2) callbackValue;
                ((Q7.a_2) targetValue).b(item2, itemModifier2, composer23, i19);
                return unit;
            case 23:
                O.u_2 composer24 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i20 = O.v_2.P(flagsValue | 1);
                Z7.n_2 item3 = (Z7.n_2) extraValue;
                Z.l_2 itemModifier3 = (Z.l_2) callbackValue;
                ((Q7.a_2) targetValue).b(item3, itemModifier3, composer24, i20);
                return unit;
            case 24:
                O.u_2 composer25 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i21 = O.v_2.P(flagsValue | 1);
                Z7.n_2 item4 = (Z7.n_2) extraValue;
                Z.l_2 itemModifier4 = (Z.l_2) callbackValue;
                ((Q7.b_2) targetValue).b(item4, itemModifier4, composer25, i21);
                return unit;
            case 25:
                O.u_2 composer26 = (O.u_2) obj;
                ((Number) obj2).intValue();
                // Extra and callback go to the target's b uncast, and flags | 1 is passed without
                // O.v_2.P.
                Rb.k_2.f(composer26, "nc");
                ((V.a_2) targetValue).b(extraValue, callbackValue, composer26, flagsValue | 1);
                return unit;
            case 26:
                O.u_2 composer27 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i22 = O.v_2.P(flagsValue | 1);
                Qb.e_2 function210 = (Qb.e_2) callbackValue;
                ((W.g) targetValue).f(extraValue, function210, composer27, i22);
                return unit;
            case 27:
                O.u_2 composer28 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer28.x()) {
                    composer28.P();
                } else {
                    O.V_2 localValue = O.v_2.a;
                    androidx.compose.ui.platform.L_2 owner = (androidx.compose.ui.platform.L_2) extraValue;
                    Qb.e_2 function211 = (Qb.e_2) callbackValue;
                    // The last argument is ((flags << 3) & 896) | 72. Flags 112 gives 968 and
                    // flags 0 gives 72.
                    U_2.a((AndroidComposeView) targetValue, owner, function211, composer28, ((flagsValue << 3) & 896) | 72);
                }
                return unit;
            // Also calls U_2.a, but with an X_2 target and a y0_2 extra, so this reaches a
            // different overload from branch 27.
            default:
                O.u_2 composer29 = (O.u_2) obj;
                ((Number) obj2).intValue();
                int i23 = O.v_2.P(flagsValue | 1);
                y0_2 uriHandler = (y0_2) extraValue;
                Qb.e_2 function212 = (Qb.e_2) callbackValue;
                U_2.a((X_2) targetValue, uriHandler, function212, composer29, i23);
                return unit;
        }
    }
}
