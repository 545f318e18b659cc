package app.loaders;

import app.account.AccountFragment;
import app.ui.callbacks.DispatchLambda;

import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback of a load, kind choosing what follows: 1 hands the loaded customer's popup
 * to the account screen's callback (DispatchLambda kind 1), which shows the customer and its blocks.
 */
public final class LoadResultCallback extends Lambda implements Function1 {
    public final LoadingDialog loader;
    public final int kind;
    public final Object target;

    public LoadResultCallback(LoadingDialog loader, int kind, Object target) {
        super(1);
        this.loader = loader;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 1: {
                AccountFragment fragment = (AccountFragment) this.target;
                // The view may be gone when the answer comes after the screen was left.
                if (fragment.binding == null) {
                    this.loader.dismiss();
                    return Unit.INSTANCE;
                }
                // The account screen's own callback: closes the loader, shows the customer and the
                // rows of each block.
                return new DispatchLambda(this.loader, 1, fragment).invoke(result);
            }
            default:
                throw new IllegalStateException("No load callback of kind " + this.kind);
        }
    }
}
