/*
 * Holds five three-argument composable bodies in one class, picked by branch, with four untyped
 * slots (first to fourth) and one int of flags whose meaning depends on the branch. Each
 * constructor fixes which object goes in which slot, and invoke casts the slots back, so the slot
 * order in a constructor must match the casts in its branch. Branches 0, 2 and 3 share one flag
 * test. Branch 0 emits a column of callout rows, while branches 2 and 3 each emit a screen chosen
 * from an E2.b_2 state. Branch 1 remembers wrappers and hands them to d2_2.d. The default records
 * a scope value in a map and runs a Function4.
 */
package app.compose;

import A.w0_2;

import C.S_2;

import E2.b0_2;
import E2.c0_2;

import E6.i_2;

import O.Q_2;

import T6.T0_2;
import T6.z0_2;

import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.U_2;

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;

import io.sentry.S0_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.options.SupportedOptionSet;

import q8.N_2;
import q8.d2_2;

import r0.V_2;

import t7.h2_2;

import z.D0_2;

/**
* Three-argument composable lambda whose content depends on {@code branch}: the callout account list,
* a saveable-state subcompose layout, the two verification screens, or animated visibility content.
*/
public final class VerificationContentLambda extends Lambda implements Function3 {
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * Branch 2 slot layout: the error function goes in second, the controller in third and the
     * content function in fourth.
     */
    public VerificationContentLambda(LinkStepUpVerificationState state, Function1 errorAction, int changedFlags, D0_2 controller, Function1 contentAction) {
        super(3);
        this.branch = 2;
        this.first = state;
        this.second = errorAction;
        this.changedFlags = changedFlags;
        this.third = controller;
        this.fourth = contentAction;
    }

    /**
     * Branch 3 puts the controller in second and the error function in third. This is the reverse
     * of branch 2, so the two branches cast these slots differently.
     */
    public VerificationContentLambda(NetworkingSaveToLinkVerificationState state, D0_2 controller, Function0 action, int changedFlags, Function1 errorAction) {
        super(3);
        this.branch = 3;
        this.first = state;
        this.second = controller;
        this.fourth = action;
        this.changedFlags = changedFlags;
        this.third = errorAction;
    }

    /**
     * Branch 1 casts first to a nullable u4.d_2, second to a Z.l_2, third to a Function2 and
     * fourth to an O.C0_2. The default casts first to an x.h_2, uses second as a key, and casts
     * third to a Function4 and fourth to an X.r.
     */
    public VerificationContentLambda(Object first, Object second, Function third, int changedFlags, Object fourth, int branch) {
        super(3);
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.fourth = fourth;
    }

    /**
     * Branch 0 slot layout: a list of model x_2 items, a callout, and the option set and action
     * that are passed to i_2.d after the rows.
     */
    public VerificationContentLambda(List list, z0_2 callout, SupportedOptionSet optionSet, Function0 action, int changedFlags) {
        super(3);
        this.branch = 0;
        this.first = list;
        this.second = callout;
        this.third = optionSet;
        this.fourth = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0_2 uninitialized = c0_2.b;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        int changedFlags = this.changedFlags;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        switch (this.branch) {
            case 0:
                C.t_2 scope = (C.t_2) obj;
                O.u_2 composer = (O.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AccessibleDataCalloutBox");
                // 81 masks bits 0, 4 and 6. Flags of 16 give 16, and if composer.x() is true only
                // P() runs. Flags of 0 or 1 build the column.
                if ((intValue & 81) == 16 && composer.x()) {
                    composer.P();
                } else {
                    C.d_2 arrangement = C.i_2.a;
                    C.f_2 spacing = new C.f_2(12);
                    composer.V(-483455358);
                    Z.i_2 modifier = Z.i_2.q;
                    r0.z_2 measurePolicy = C.z_2.a(spacing, Z.a_2.C, composer);
                    composer.V(-1323940314);
                    L0.b_2 density = (L0.b_2) composer.k(U_2.e);
                    L0.j layoutDirection = (L0.j) composer.k(U_2.k);
                    C0_2 viewConfiguration = (C0_2) composer.k(U_2.p);
                    t0.k_2.o.getClass();
                    t0.m_2 nodeFactory = t0.j.b;
                    V.a_2 materialized = N_2.q(modifier);
                    if (!(composer.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    O.v_2.N(composer, t0.j.e, measurePolicy);
                    O.v_2.N(composer, t0.j.d, density);
                    O.v_2.N(composer, t0.j.f, layoutDirection);
                    h2_2.y(0, materialized, h2_2.r(composer, viewConfiguration, t0.j.g, composer), composer, 2058660585);
                    List list = (List) first;
                    int size = list.size();
                    z0_2 callout = (z0_2) second;
                    // Five or more entries are summarised in a single row
                    if (size >= 5) {
                        composer.V(1860759824);
                        T0_2 label = callout.u;
                        String labelText = label != null ? label.q : null;
                        String countText = d2_2.n(2131887473, new Object[]{Integer.valueOf(list.size())}, composer);
                        i_2.e(callout.t, countText, labelText, composer, 0, 0);
                        composer.q(false);
                    } else {
                        composer.V(1860760173);
                        // Each item row joins item.t and item.a() with a single space, passes null
                        // as the second text, and passes 2 as the last argument where the summary
                        // row passes 0. callout.t is used only by the summary row.
                        for (com.stripe.android.financialconnections.model.x_2 item : (List<com.stripe.android.financialconnections.model.x_2>) list) {
                            T0_2 label = callout.u;
                            String labelText = label != null ? label.q : null;
                            i_2.e(Eb.n_2.U0(Eb.l_2.j0(new String[]{item.t, item.a()}), " ", null, null, null, 62), null,
                                    labelText, composer, 0, 2);
                        }
                        composer.q(false);
                    }
                    composer.V(-2124194779);
                    // The theme is read inside its own V/q pair, and its c value is passed to
                    // Mc.l_2.e after the rows.
                    c7.b_2 theme = (c7.b_2) composer.k(c7.g.e);
                    composer.q(false);
                    Mc.l_2.e(null, theme.c, 0.0f, 0.0f, composer, 0, 13);
                   // Bits 10 to 12 of changedFlags move to bits 4 to 6 and 8 is added, so
                   // changedFlags 7168 gives 120.
                   i_2.d((SupportedOptionSet) third, (Function0) fourth, composer, ((changedFlags >> 6) & 112) | 8);
                   h2_2.A(composer, false, true, false, false);
                }
               return unit;
             case 1:
                W.b_2 saveableStateHolder = (W.b_2) obj;
                O.u_2 composer3 = (O.u_2) obj2;
               ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(saveableStateHolder, "saveableStateHolder");
                composer3.V(-492369756);
                Object rememberedValue = composer3.A();
                Q_2 empty = O.i_2.a;
                // A() returns O.i_2.a when nothing is stored yet. Only then is a new F.q_2 built
                // from the holder and fourth and stored with h0, so later calls reuse the first
                // instance even if a different holder is passed.
                if (rememberedValue == empty) {
                    rememberedValue = new F.q_2(saveableStateHolder, new w0_2((O.C0_2) fourth, 1));
                    composer3.h0(rememberedValue);
                }
                composer3.q(false);
                F.q_2 saveableWrapper = (F.q_2) rememberedValue;
                composer3.V(-492369756);
                Object rememberedValue2 = composer3.A();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new V_2(new S0_2(saveableWrapper));
                    composer3.h0(rememberedValue2);
                }
                composer3.q(false);
                V_2 stateHolder = (V_2) rememberedValue2;
                composer3.V(-1523808544);
               u4.d_2 delegate = (u4.d_2) first;
                // first may be null. In that case I5.f_2.f is skipped, but the V/q pair around it
                // still runs, so the sequence of calls on composer3 keeps the same shape either
                // way.
                if (delegate != null) {
                    I5.f_2.f(delegate, saveableWrapper, stateHolder, composer3, ((changedFlags >> 6) & 14) | 576);
                }
                composer3.q(false);
                composer3.V(511388516);
                boolean changed = composer3.e(saveableWrapper);
                Function2 content = (Function2) third;
                // The non-short-circuit | makes both composer3.e calls run every time. The A.N_2
                // is rebuilt when either call returns true or when nothing is stored yet.
                boolean changed2 = changed | composer3.e(content);
                Object rememberedValue3 = composer3.A();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new A.N_2(saveableWrapper, 8, content);
                    composer3.h0(rememberedValue3);
                }
                composer3.q(false);
               // Only bits 4 to 6 of the stored flags are kept and 8 is added, so changedFlags 48
               // gives 56.
               d2_2.d(
                    stateHolder,
                    (Z.l_2) second,
                    (Function2) rememberedValue3,
            composer3,
                    8 | (changedFlags & 112),
                    0
                );
                return unit;
            case 2:
                S_2 paddingValues = (S_2) obj;
                O.u_2 composer4 = (O.u_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                if ((intValue2 & 81) == 16 && composer4.x()) {
                    composer4.P();
                } else {
                    O.V_2 composerMarker = O.v_2.a;
                   LinkStepUpVerificationState stepUpState = (LinkStepUpVerificationState) first;
                    E2.b_2 async = stepUpState.c();
                    // Uninitialized or E2.m_2 states show n3.c_2.h. E2.h_2 passes its b to
                    // m4.a_2.q with the error function. b0_2 unwraps an I6.f_2 payload. Any other
                    // type emits an empty V/q pair.
                    if (Intrinsics.areEqual(async, uninitialized) || (async instanceof E2.m_2)) {
                        composer4.V(-1041529126);
                        n3.c_2.h(0, composer4);
                        composer4.q(false);
                    } else if (async instanceof E2.h_2) {
                        composer4.V(-1041529076);
                        m4.a_2.q(((E2.h_2) async).b, (Function1) second, composer4, ((changedFlags >> 3) & 112) | 8);
                        composer4.q(false);
                    } else if (async instanceof b0_2) {
                        composer4.V(-1041528909);
                        I6.f_2 payload = (I6.f_2) ((b0_2) async).b;
                        // Bits 10 to 12 of changedFlags move to bits 13 to 15 and 4168 is added,
                        // so changedFlags 1024 gives 12360.
                        d3.d_2.q(stepUpState.b(), stepUpState.d(), (D0_2) third, payload, (Function1) fourth, composer4, 4168 | (57344 & (changedFlags << 3)));
                        composer4.q(false);
                    } else {
                        composer4.V(-1041528596);
                        composer4.q(false);
                    }
                }
                return unit;
           case 3:
                S_2 paddingValues2 = (S_2) obj;
                O.u_2 composer5 = (O.u_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "it");
                if ((intValue3 & 81) == 16 && composer5.x()) {
                    composer5.P();
                } else {
                    O.V_2 composerMarker = O.v_2.a;
                   NetworkingSaveToLinkVerificationState saveToLinkState = (NetworkingSaveToLinkVerificationState) first;
                    E2.b_2 async = saveToLinkState.c();
                    // Here b0_2 is tested before E2.h_2, the reverse of branch 2, and its payload
                    // is an O6.h_2.
                    if (Intrinsics.areEqual(async, uninitialized) || (async instanceof E2.m_2)) {
                        composer5.V(-1990075018);
                        n3.c_2.h(0, composer5);
                        composer5.q(false);
                    } else if (async instanceof b0_2) {
                        composer5.V(-1990074965);
                        O6.h_2 payload = (O6.h_2) ((b0_2) async).b;
                        // Bits 7 to 9 of changedFlags move to bits 10 to 12 and 520 is added, so
                        // changedFlags 128 gives 1544.
                        android.support.v4.media.session.b_2.m(saveToLinkState.b(), (D0_2) second, payload, (Function0) fourth, composer5,
                                520 | ((changedFlags << 3) & 7168));
                        composer5.q(false);
                    } else if (async instanceof E2.h_2) {
                        composer5.V(-1990074695);
                        m4.a_2.q(((E2.h_2) async).b, (Function1) third, composer5, ((changedFlags >> 6) & 112) | 8);
                        composer5.q(false);
                    } else {
                        composer5.V(-1990074545);
                        composer5.q(false);
                    }
                }
                return unit;
               default:
                x.l_2 visibilityScope = (x.l_2) obj;
               O.u_2 composer6 = (O.u_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // When bits 1 to 3 are all clear, 4 is OR'd in if composer6.e(visibilityScope)
                // returns true and 2 otherwise. This means bits 1 to 3 are never all zero at the
                // test below.
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composer6.e(visibilityScope) ? 4 : 2;
                }

               // 91 masks bits 0, 1, 3, 4 and 6. Flags of 16 with e returning false become 18,
               // which matches, so P() runs if composer6.x() is true. Flags of 20 give 16, so the
               // content runs.
               if ((intValue4 & 91) == 18 && composer6.x()) {
                    composer6.P();
                } else {
                    x.h_2 animatedState;
                    O.v_2.b(visibilityScope,
                              new cb.b_2((X.r) fourth, second, animatedState = (x.h_2) first,
                          8), composer6);
                    // After O.v_2.b, the scope's a value is put into first's map d under the key
                    // second.
                    animatedState.d.put(second, visibilityScope.a);
                    // Keeps bits 1 to 3 of intValue4 and moves bits 16 to 18 of changedFlags to
                    // bits 7 to 9. For example, intValue4 4 with changedFlags 65536 gives 132.
                    Integer integer = (intValue4 & 14) | ((changedFlags >> 9) & 896);
                    ((Function4) third).invoke(visibilityScope, second, composer6, integer);
                }
                return unit;
        }
    }
}
