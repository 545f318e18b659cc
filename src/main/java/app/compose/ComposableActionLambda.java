/*
 * Stores the arguments of one callout call so that the call can be replayed. invoke takes a
 * composer and an int but ignores the int's value, then passes the stored option set, action and
 * flags to i_2.a when branch is 0 and to i_2.d otherwise. The constructor sets the four fields
 * once and each call reads them.
 */
package app.compose;

import E6.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.options.SupportedOptionSet;

/**
* Recomposition lambda that calls one of two callout composables again with the same arguments.
*/
public final class ComposableActionLambda extends Lambda implements Function2 {
    public final int branch;
    public final SupportedOptionSet optionSet;
    public final Function0 action;
    public final int changedFlags;

    public ComposableActionLambda(SupportedOptionSet optionSet, Function0 action, int changedFlags, int branch) {
        super(2);
        this.branch = branch;
        this.optionSet = optionSet;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                O.u_2 composer = (O.u_2) obj;
                ((Number) obj2).intValue();
                SupportedOptionSet optionSet = this.optionSet;
                Function0 action = this.action;
                // Bit 0 is set before O.v_2.P sees the flags, so stored flags of 8 go in as 9. The
                // i_2.d call in the other branch follows the same rule.
                i_2.a(optionSet, action, composer, O.v_2.P(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                O.u_2 composer2 = (O.u_2) obj;
                ((Number) obj2).intValue();
                SupportedOptionSet optionSet2 = this.optionSet;
                Function0 action2 = this.action;
                i_2.d(optionSet2, action2, composer2, O.v_2.P(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
