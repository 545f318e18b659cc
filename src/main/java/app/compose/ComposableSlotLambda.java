/*
 * Holds four three-argument bodies in one class and picks one by branch. A single function,
 * argument object and int are shared, and their meaning changes per branch. Branches 0 and 1 and
 * the default run composable content behind the same flag test. Branch 1 chooses between two
 * Mc.d_2 calls based on a Boolean, and the default chooses a composable from the runtime type of
 * an E2.b_2 value. Branch 2 works on an applier and a slot writer instead: it builds one object
 * from the factory and hands it to both.
 */
package app.compose;

import C.S_2;

import E2.b0_2;
import E2.c0_2;

import E6.i_2;

import O.V_2;
import O.s0_2;

import T6.W0_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.options.SupportedOptionSet;

/**
* Three-argument lambda whose work depends on {@code branch}: callout actions, a list item,
* inserting a newly created node at an anchor of the slot table, or content for an async state.
*/
public final class ComposableSlotLambda extends Lambda implements Function3 {
    public final int branch;
    public final Function function;
    public final Object argument;
    public final int flags;

    /**
     * Fixes branch to 2. flags is reused as the index later passed to applier.e, and function must
     * be a Function0 that returns the object to insert.
     */
    public ComposableSlotLambda(Function0 factory, O.b_2 anchor, int index) {
        super(3);
        this.branch = 2;
        this.function = factory;
        this.argument = anchor;
        this.flags = index;
    }

    /**
     * The function and argument must match the casts in the chosen branch of invoke, or a
     * ClassCastException is thrown. Any branch value other than 0, 1 or 2 runs the default case.
     */
    public ComposableSlotLambda(Object argument, Function function, int flags, int branch) {
        super(3);
        this.branch = branch;
        this.argument = argument;
        this.function = function;
        this.flags = flags;
    }

   @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
       Unit unit = Unit.INSTANCE;
       int flags = this.flags;
       Object argument = this.argument;
       Function function = this.function;
        switch (this.branch) {
            case 0:
                C.t_2 scope = (C.t_2) obj;
                O.u_2 composer = (O.u_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$AccessibleDataCalloutBox");
                // 81 masks bits 0, 4 and 6. Flags of 16 or 20 give 16, and if composer.x() is also
                // true only P() runs. Flags of 17 give 17, so the content is emitted.
                if ((((Number) obj3).intValue() & 81) != 16 || !composer.x()) {
                    V_2 composerMarker = O.v_2.a;
                    // Only bits 4 to 6 of the stored flags are kept, and bit 3 is added, so stored
                    // 48 becomes 56.
                    i_2.d((SupportedOptionSet) argument, (Function0) function, composer, (flags & 112) | 8);
                } else {
                    composer.P();
                }
                return unit;
            case 1:
                D.h_2 itemScope = (D.h_2) obj;
                O.u_2 composer2 = (O.u_2) obj2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((((Number) obj3).intValue() & 81) != 16 || !composer2.x()) {
                    V_2 composerMarker = O.v_2.a;
                    // argument must be a b0_2 whose b field is a W0_2. The function is passed on
                    // only when that field's a equals Boolean.TRUE; otherwise Mc.d_2.x runs with
                    // 0.
                    if (Intrinsics.areEqual(((W0_2) ((b0_2) (E2.b_2) argument).b).a, Boolean.TRUE)) {
                        composer2.V(1593741225);
                        Mc.d_2.w((Function0) function, composer2, (flags >> 6) & 14);
                        composer2.q(false);
                    } else {
                        composer2.V(1593741329);
                        Mc.d_2.x(0, composer2);
                        composer2.q(false);
                    }
                } else {
                    composer2.P();
                }
                return unit;
            case 2:
                // Creates the node and inserts it at the anchor; here flags holds the insert index
                O.a_2 applier = (O.a_2) obj;
                s0_2 slotWriter = (s0_2) obj2;
                O.z_2 context = (O.z_2) obj3;
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slotWriter, "slots");
                Intrinsics.checkNotNullParameter(context, "<anonymous parameter 2>");
                // The factory is invoked once. The same object is stored in the slot at the
                // anchor's position and then given to applier.e and applier.b, so all three calls
                // refer to one instance.
                Object invoke = ((Function0) function).invoke();
                O.b_2 anchor = (O.b_2) argument;
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                slotWriter.L(slotWriter.c(anchor), invoke);
                applier.e(flags, invoke);
                applier.b(invoke);
                return unit;
            default:
                S_2 paddingValues = (S_2) obj;
                O.u_2 composer3 = (O.u_2) obj2;
                Intrinsics.checkNotNullParameter(paddingValues, "it");
                if ((((Number) obj3).intValue() & 81) != 16 || !composer3.x()) {
                    V_2 composerMarker = O.v_2.a;
                    c0_2 uninitialized = c0_2.b;
                    E2.b_2 async = (E2.b_2) argument;
                    // The uninitialized value, an E2.m_2 and a b0_2 all lead to the same n3.c_2.h
                    // call. Only an E2.h_2 reaches the function, and any other type emits an empty
                    // V/q pair.
                    if (Intrinsics.areEqual(async, uninitialized) || (async instanceof E2.m_2) || (async instanceof b0_2)) {
                        composer3.V(856289703);
                        n3.c_2.h(0, composer3);
                        composer3.q(false);
                    } else if (async instanceof E2.h_2) {
                        composer3.V(856289753);
                        // Bits 7 to 9 of flags become bits 4 to 6, then 8 is added, so flags of
                        // 128 give 16 and then 24.
                        m4.a_2.q(((E2.h_2) async).b, (Function1) function, composer3, ((flags >> 3) & 112) | 8);
                        composer3.q(false);
                    } else {
                        composer3.V(856289903);
                        composer3.q(false);
                    }
                } else {
                    composer3.P();
                }
                return unit;
        }
    }
}
