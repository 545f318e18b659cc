/*
 * Holds seven two-argument composable bodies in one class, picked by branch, all sharing one
 * Function3 content and one int of flags. Branches 0, 1 and 3 replay a content-taking composable
 * with the stored flags. Branches 2, 4, 5 and 6 each emit one node inline. Each of these reads
 * three values through composer.k, sets a measure policy and two more values on the node, calls
 * content with a column or row receiver, and then calls h2_2.A. The four layout branches repeat
 * the same step order, so keep them aligned when changing one.
 */
package app.compose;

import C.A_2;
import C.Y_2;
import C.Z_2;
import C.a0_2;

import E6.i_2;

import O.V_2;

import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q8.N_2;

import t7.h2_2;

/**
* Two-argument composable lambda that, depending on {@code branch}, recomposes a content composable
* or lays out the given content in a column or a row.
*/
public final class ScaffoldLambda extends Lambda implements Function2 {
    /**
     * Selects the case in invoke. Values above 6 fall through to the default branch.
     */
    public final int branch;
    /**
     * Receives the column receiver A_2.a in branches 2, 5 and 6, and Z_2.a in branch 4.
     */
    public final Function3 content;
    /**
     * Read differently per branch. Branches 0, 1 and 3 replay it with bit 0 set, and the layout
     * branches shift it into the flags passed to content.
     */
    public final int changedFlags;

    public ScaffoldLambda(Function3 content, int changedFlags, int branch) {
        super(2);
        this.branch = branch;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function3 content = this.content;
       final A_2 columnScope = A_2.a;
       Z.i_2 modifier = Z.i_2.q;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        switch (this.branch) {
            case 0:
                O.u_2 composer = (O.u_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on, so stored flags of 0 reach i_2.b as O.v_2.P(1). Branches 1
                // and 3 do the same.
                i_2.b(content, composer, O.v_2.P(changedFlags | 1));
                return unit;
            case 1:
                O.u_2 composer2 = (O.u_2) obj;
                ((Number) obj2).intValue();
                n3.c_2.o(content, composer2, O.v_2.P(changedFlags | 1));
                return unit;
            case 2:
                // Padded column
                O.u_2 composer3 = (O.u_2) obj;
                // 11 masks bits 0, 1 and 3. Flags of 2 or 6 give 2, and if composer3.x() is true
                // only P() runs. Flags of 3 give 3, so the column is built.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.x()) {
                    float horizontal = 24;
                    // After the modifier, 24 is passed in the first, third and fourth positions
                    // and 16 in the second.
                    Z.l_2 paddedModifier = I5.f_2.V(modifier, horizontal, 16, horizontal, horizontal);
                    // Bits 4 to 6 of changedFlags are moved to bits 10 to 12 here and moved back
                    // to bits 4 to 6 at the content call. So stored 112 gives content flags 118,
                    // and stored 14 gives 6.
                    int columnFlags = (changedFlags << 6) & 7168;
                    composer3.V(-483455358);
                    r0.z_2 measurePolicy = C.z_2.a(C.i_2.c, Z.a_2.C, composer3);
                    composer3.V(-1323940314);
                    L0.b_2 density = (L0.b_2) composer3.k(U_2.e);
                    L0.j layoutDirection = (L0.j) composer3.k(U_2.k);
                    C0_2 viewConfiguration = (C0_2) composer3.k(U_2.p);
                    t0.k_2.o.getClass();
                    t0.m_2 nodeFactory = t0.j.b;
                    V.a_2 materialized = N_2.q(paddedModifier);
                    // The node is built only when composer3.a is an O.a_2. Otherwise O.v_2.E() is
                    // called and throw null ends the method.
                    if (!(composer3.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer3.Y();
                    // The factory t0.j.b is passed to l only when composer3.L is true; otherwise
                    // j0() is called instead.
                    if (composer3.L) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.j0();
                    }
                    composer3.x = false;
                    // The measure policy, density and layout direction are stored under keys
                    // t0.j.e, t0.j.d and t0.j.f. This happens after the node step and before the
                    // content runs.
                    O.v_2.N(composer3, t0.j.e, measurePolicy);
                    O.v_2.N(composer3, t0.j.d, density);
                    O.v_2.N(composer3, t0.j.f, layoutDirection);
                    h2_2.y(0, materialized, h2_2.r(composer3, viewConfiguration, t0.j.g, composer3), composer3, 2058660585);
                    // The column receiver is passed in, and bits 1 and 2 (value 6) are always set
                    // in the content flags.
                    content.invoke(columnScope, composer3, ((columnFlags >> 6) & 112) | 6);
                    h2_2.A(composer3, false, true, false, false);
                } else {
                    composer3.P();
                }
                return unit;
            case 3:
                O.u_2 composer4 = (O.u_2) obj;
                ((Number) obj2).intValue();
                Mc.l_2.g(content, composer4, O.v_2.P(changedFlags | 1));
                return unit;
            case 4:
                // Row
                O.u_2 composer5 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.x()) {
                    // Only the modifier returned by a0_2.c is applied to the row; no padding is
                    // added.
                    Z.l_2 widthModifier = a0_2.c(modifier);
                    C.d_2 arrangement = C.i_2.b;
                    Z.c_2 alignment = Z.a_2.A;
                    // The 438 OR'd in here drops out at the content call. For example,
                    // changedFlags 1024 gives rowFlags 1462, which shifts right by 6 to 22, masks
                    // to 16, and with 6 added gives 22.
                    int rowFlags = (changedFlags & 7168) | 438;
                    composer5.V(693286680);
                    r0.z_2 rowPolicy = Y_2.a(arrangement, alignment, composer5);
                    composer5.V(-1323940314);
                    L0.b_2 density = (L0.b_2) composer5.k(U_2.e);
                    L0.j layoutDirection = (L0.j) composer5.k(U_2.k);
                    C0_2 viewConfiguration = (C0_2) composer5.k(U_2.p);
                    t0.k_2.o.getClass();
                    t0.m_2 nodeFactory = t0.j.b;
                    V.a_2 materialized = N_2.q(widthModifier);
                    if (!(composer5.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer5.Y();
                    if (composer5.L) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.j0();
                    }
                    composer5.x = false;
                    O.v_2.N(composer5, t0.j.e, rowPolicy);
                    O.v_2.N(composer5, t0.j.d, density);
                    O.v_2.N(composer5, t0.j.f, layoutDirection);
                    // Unlike branch 2, the modifier is applied through its own y method, and
                    // 2058660585 goes to composer5.V on the next line rather than being an
                    // argument to h2_2.y.
                    materialized.y(h2_2.s(composer5, viewConfiguration, t0.j.g, composer5, composer5), composer5, 0);
                   composer5.V(2058660585);
                   content.invoke(Z_2.a, composer5, ((rowFlags >> 6) & 112) | 6);
                   h2_2.A(composer5, false, true, false, false);
                } else {
                    composer5.P();
                }
                return unit;
            case 5:
                // Column with the modifier from a0_2.d
                O.u_2 composer6 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.x()) {
                    Z.l_2 heightModifier = a0_2.d(modifier);
                    // Bits 1 to 3 are shifted up to bits 10 to 12. changedFlags 2 gives 1030,
                    // which yields content flags 22 at the call below, where the OR'd 6 drops out.
                    int columnFlags = ((changedFlags << 9) & 7168) | 6;
                    composer6.V(-483455358);
                    r0.z_2 measurePolicy = C.z_2.a(C.i_2.c, Z.a_2.C, composer6);
                    composer6.V(-1323940314);
                    L0.b_2 density = (L0.b_2) composer6.k(U_2.e);
                    L0.j layoutDirection = (L0.j) composer6.k(U_2.k);
                    C0_2 viewConfiguration = (C0_2) composer6.k(U_2.p);
                    t0.k_2.o.getClass();
                    t0.m_2 nodeFactory = t0.j.b;
                    V.a_2 materialized = N_2.q(heightModifier);
                    if (!(composer6.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer6.Y();
                    if (composer6.L) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.j0();
                    }
                    composer6.x = false;
                    O.v_2.N(composer6, t0.j.e, measurePolicy);
                    O.v_2.N(composer6, t0.j.d, density);
                    O.v_2.N(composer6, t0.j.f, layoutDirection);
                    materialized.y(h2_2.s(composer6, viewConfiguration, t0.j.g, composer6, composer6), composer6, 0);
                   composer6.V(2058660585);
                    content.invoke(columnScope, composer6, ((columnFlags >> 6) & 112) | 6);
                   h2_2.A(composer6, false, true, false, false);
                } else {
                    composer6.P();
                }
                return unit;
            case 6:
                // Column without extra modifiers
                O.u_2 composer7 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.x()) {
                    // The same shift as branch 5 but without the extra 6. changedFlags 2 gives
                    // 1024 here and content flags 22 below.
                    int columnFlags = (changedFlags << 9) & 7168;
                    composer7.V(-483455358);
                    r0.z_2 measurePolicy = C.z_2.a(C.i_2.c, Z.a_2.C, composer7);
                    composer7.V(-1323940314);
                    L0.b_2 density = (L0.b_2) composer7.k(U_2.e);
                    L0.j layoutDirection = (L0.j) composer7.k(U_2.k);
                    C0_2 viewConfiguration = (C0_2) composer7.k(U_2.p);
                    t0.k_2.o.getClass();
                    t0.m_2 nodeFactory = t0.j.b;
                    // The base modifier is used unchanged.
                    V.a_2 materialized = N_2.q(modifier);
                    if (!(composer7.a instanceof O.a_2)) {
                        O.v_2.E();
                        throw null;
                    }
                    composer7.Y();
                    if (composer7.L) {
                        composer7.l(nodeFactory);
                    } else {
                        composer7.j0();
                    }
                    composer7.x = false;
                    O.v_2.N(composer7, t0.j.e, measurePolicy);
                    O.v_2.N(composer7, t0.j.d, density);
                    O.v_2.N(composer7, t0.j.f, layoutDirection);
                    materialized.y(h2_2.s(composer7, viewConfiguration, t0.j.g, composer7, composer7), composer7, 0);
                   composer7.V(2058660585);
                 content.invoke(columnScope, composer7, ((columnFlags >> 6) & 112) | 6);
                   h2_2.A(composer7, false, true, false, false);
                } else {
                    composer7.P();
                }
                return unit;
            default:
                O.u_2 composer8 = (O.u_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.x()) {
                    V_2 composerMarker = O.v_2.a;
                    Intrinsics.checkNotNull(null);
                    content.invoke(null, composer8, (changedFlags >> 3) & 112);
                } else {
                    composer8.P();
                }
                return unit;
        }
    }
}
