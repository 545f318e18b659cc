/*
 * Wraps a no-argument function and, by kind, decides what invoke returns after calling it: Unit,
 * the function's own result, Boolean.TRUE, or for kind 1 a list with a fallback. l forwards to
 * invoke, so both entry points behave the same.
 */
package app.listeners;

import kotlin.Unit;

import Eb.v_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class LambdaAction extends Rb.l_2 implements Qb.a_2 {
    public final int kind;
    public final Function0 inner;

    public LambdaAction(Function0 callback, int kind) {
        super(0);
        this.kind = kind;
        this.inner = callback;
    }

    /** Qb.a_2's name for invoke. */
    @Override
    public Object l() {
        return invoke();
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 19 tolerate a null function; every other kind throws NullPointerException at
        // the call when inner is null.
        switch (this.kind) {
            case 0: {
                Function0 inner = this.inner;
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list;
                try {
                    // the wrapped call may throw this without declaring it
                    if (false) {
                        // Without this unreachable throw, Java would reject the catch below, since
                        // nothing in the try body declares SSLPeerUnverifiedException.
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.inner.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // On that exception, the list held in v_2.q is returned instead of a result.
                    list = v_2.q;
                }
                return list;
            }
            case 2:
            case 3:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 4:
            case 8:
            case 14:
                return this.inner.invoke();
            case 19: {
                Function0 inner = this.inner;
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5:
            case 6:
            case 22:
            // Any kind not listed above, including negative values, also invokes the function and
            // returns TRUE.
            default:
                this.inner.invoke();
                return Boolean.TRUE;
        }
    }
}
