package app.auth2;

import app.errors.ErrorState;

/**
 * Content of an AnimatedVisibility of the sign-up card; kind 0 shows the error's message in the
 * error colour.
 */
public final class PhoneErrorContent extends Rb.l_2 implements Qb.f_2 {
    /** The colour of error texts (ARGB in the high half, as e0.p_2). */
    static final long ERROR_COLOR = ((long) 0xFFDF1B41) << 32;

    public final ErrorState error;
    public final int kind;

    public PhoneErrorContent(ErrorState error, int kind) {
        super(3);
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object y(Object scope, Object composerArg, Object changedArg) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        O.u_2 composer = (O.u_2) composerArg;
        showError(error, composer);
        return Db.x_2.a;
    }

    /** The error's message (nothing without an error), below the inputs. */
    static void showError(ErrorState error, O.u_2 composer) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(-1371584512);
        if (error != null) {
            L.n2_2.b(error.message, I5.f_2.W(C.a0_2.e(Z.i_2.q, 1f), 0f, 8f, 0f, 0f, 13), ERROR_COLOR, 0L, null, null,
                    null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
        runtimeComposer.end(false);
    }
}
