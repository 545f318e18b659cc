/*
 * Adapts a two-argument callback onto the three-argument sender, with behaviour chosen by kind.
 * Kinds 0 to 3 take a token string and a number, turn them into an error value with
 * HashUtils.buildError and the label "error", and pass the token, that error and null to sender.
 * Any other kind treats its arguments as a Composer and a number, then either invokes sender with
 * i_2.q, the composer and 54, or calls composer.P().
 */
package app.api;

import app.util.HashUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;
import O.v_2;
import O.V_2;

import Z.i_2;

import kotlin.Unit;

public final class TokenErrorLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function3 sender;
    
    public TokenErrorLambda(final Function3 sender, final int kind) {
        super(2);
        this.kind = kind;
        this.sender = sender;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind){
            case 0:
                final String s = (String)((String)o);
                this.sender.invoke(s, HashUtils.buildError((Number)o2, s, "error"), null);
                return Unit.INSTANCE;
            case 1:
                final String s2 = (String)((String)o);
                this.sender.invoke(s2, HashUtils.buildError((Number)o2, s2, "error"), null);
                return Unit.INSTANCE;
            case 2:
                final String s3 = (String)((String)o);
                this.sender.invoke(s3, HashUtils.buildError((Number)o2, s3, "error"), null);
                return Unit.INSTANCE;
            case 3:
                final String s4 = (String)((String)o);
                this.sender.invoke(s4, HashUtils.buildError((Number)o2, s4, "error"), null);
                return Unit.INSTANCE;
            default:
                final Composer composer = (Composer)o;
                // The mask keeps bits 0, 1 and 3. For 2 or 6 the result is 2, so the else branch
                // runs when composer.x() is true. For 3 the result is 3, so sender is always
                // invoked.
                if ((((Number)o2).intValue() & 0xB) != 0x2 || !composer.x()) {
                    final V_2 current = v_2.a;
                    this.sender.invoke(i_2.q, composer, 54);
                }
                else {
                    composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
