package app.loaders;

import android.view.View;

import app.account.AccountFragment;
import app.binding.DrawerScreenBinding;

import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback of a load, kind choosing what follows: 1 closes the account screen's
 * loader and shows its blocks, now that the signed-in customer is loaded.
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
                this.loader.dismiss();
                AccountFragment fragment = (AccountFragment) this.target;
                DrawerScreenBinding binding = fragment.binding;
                // The view may be gone when the answer comes after the screen was left.
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                View[] blocks = {binding.blockAccountDisplay, binding.blockEditUserInfo, binding.blockEditPhoneNumber,
                        binding.blockEditPassword, binding.blockEditFavorite, binding.blockEditNotificationsSettings,
                        binding.blockEditUserContacts, binding.blockEditUserDataSettings};
                for (View block : blocks) {
                    block.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No load callback of kind " + this.kind);
        }
    }
}
