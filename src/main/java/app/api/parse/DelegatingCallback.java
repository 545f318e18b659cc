/*
 * Wraps another Dc.j and passes both of its callbacks on unchanged. The variant chosen at
 * construction picks a switch branch, but every branch of d and every branch of f makes the same
 * call on the delegate, so behaviour does not depend on the variant.
 */
package app.api.parse;

import Dc.C_2;

import java.io.IOException;

public final class DelegatingCallback implements Dc.j {
    public final int variant;
    public final Dc.j delegate;

    public DelegatingCallback(Dc.j delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final void d(Hc.i_2 call, IOException iOException) {
        switch (variant) {
            case 0:
                Rb.k_2.f(call, "call");
                this.delegate.d(call, iOException);
                return;
            case 1:
                Rb.k_2.f(call, "call");
                this.delegate.d(call, iOException);
                return;
            default:
                Rb.k_2.f(call, "call");
                this.delegate.d(call, iOException);
                return;
        }
    }

    @Override
    public final void f(Hc.i_2 call, C_2 response) throws IOException {
        switch (variant) {
            case 0:
                // The call and response reach the delegate as they are, and any IOException the
                // delegate throws propagates to the caller of f.
                this.delegate.f(call, response);
                return;
            case 1:
                this.delegate.f(call, response);
                return;
            default:
                this.delegate.f(call, response);
                return;
        }
    }
}
