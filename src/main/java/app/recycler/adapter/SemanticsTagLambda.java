package app.recycler.adapter;

import app.model.Itinerary;

import x0.h_2;
import x0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 matches a trip proposition by id; any other mode sets the "OTP-" semantics tag.
 *
 * Java class extending {@link Lambda} implementing {@link Function1}.
 */
public final class SemanticsTagLambda extends Lambda implements Function1 {
    public final int mode;
    public final int code;

    /**
     * The first argument is the code and the second is the mode.
     */
    public SemanticsTagLambda(final int p0, final int i) {
        super(1);
        this.mode = i;
        this.code = p0;

    }

    @Override
    public final Object invoke(final Object o) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter((Itinerary) o, "it");
                // Mode 0 returns a Boolean match; the other branch returns Unit.
                return ((Itinerary) o).id == code;
            }
            default -> {
                final h_2 $this$semantics = (h_2) o;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // The tag is "OTP-" followed by the code, e.g. 42 gives "OTP-42".
                q_2.d($this$semantics, "OTP-" + code);
            }
        }
        return Unit.INSTANCE;
    }
}
