/*
 * Receives a token string and submits it through ApiClientHolder. The token is wrapped with
 * CredentialType.TOKEN in a new c_2 parameter, which is added to the client. Then execute is
 * called with onSuccess and a TokenErrorLambda built around onError. The two kinds run the same
 * steps and differ only in the error kind, 0 or 1, which TokenErrorLambda handles identically.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import auth.CredentialType;

public final class TokenSubmitLambda extends Lambda implements Function1 {
    public final ApiClientHolder client;
    public final Function1 onSuccess;
    public final Function3 onError;
    public final int kind;
    
    /**
     * Both lambdas are cast here, so a lambda that is not a Function1 or a Function3 fails at
     * construction with ClassCastException rather than at submit time.
     */
    public TokenSubmitLambda(final ApiClientHolder client, final Lambda lambda, final Lambda lambda2, final int kind) {
        super(1);
        this.kind = kind;
        this.client = client;
        this.onSuccess = (Function1)lambda;
        this.onError = (Function3)lambda2;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (kind){
            case 0:
                final String s = (String)o;
                // A null token throws here, before any parameter reaches the client.
                Intrinsics.checkNotNullParameter((Object)s, "token");
                final CredentialType token = CredentialType.TOKEN;
                final io.sentry.internal.debugmeta.c_2 param = new io.sentry.internal.debugmeta.c_2(17, false);
                param.r = token;
                param.s = s;
                final ApiClientHolder client = this.client;
                client.addParam(param);
                final Function3 onError = this.onError;
                final TokenErrorLambda tokenErrorLambda = new TokenErrorLambda(onError, 0);
                client.execute(onSuccess, tokenErrorLambda);
                return Unit.INSTANCE;
            default:
                final String s2 = (String)o;
                Intrinsics.checkNotNullParameter((Object)s2, "token");
                final CredentialType token2 = CredentialType.TOKEN;
                final io.sentry.internal.debugmeta.c_2 param2 = new io.sentry.internal.debugmeta.c_2(17, false);
                param2.r = token2;
                param2.s = s2;
                final ApiClientHolder client2 = this.client;
                client2.addParam(param2);
                final Function3 onError2 = this.onError;
                final TokenErrorLambda tokenErrorLambda2 = new TokenErrorLambda(onError2, 1);
                client2.execute(onSuccess, tokenErrorLambda2);
                return Unit.INSTANCE;
        }
    }
}
