package app.compose;

import node.UiNodeFactory;
import runtime.Composer;

/**
 * What a code check shows under the code input: a spinner while it runs, its error when it failed.
 */
public final class OtpStates {
    private OtpStates() {
    }

    public static void show(Composer composer, E2.b_2 check) {
        if (check instanceof E2.m_2) {
            material.ProgressIndicators.circular(Z.i_2.q, 0L, 0f, 0L, 0, composer, 0, 30);
        } else if (check instanceof E2.h_2) {
            Throwable error = ((E2.h_2) check).b;
            UiNodeFactory.emitLeaf(composer, Z.i_2.q.then("error"), error.getMessage() != null ? error.getMessage() : error.toString(), null);
        }
    }
}
