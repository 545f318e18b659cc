package app.continuations;

import android.content.res.ColorStateList;

import app.serversettings.ServerViewHolder;
import app.ui.util2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An action whose behaviour is chosen by kind, on target: 13 marks the row of a server
 * (ServerViewHolder) whose health check answered, so it can be switched on; 28 opens the page of
 * the provider that manages the account (EditUserInfoActivity).
 */
public final class ActionLambda extends Lambda implements Function0, Function1 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 13: {
                ServerViewHolder holder = (ServerViewHolder) this.target;
                holder.testButton.setText("SUCCESS");
                holder.testButton.setBackgroundTintList(ColorStateList.valueOf(
                        holder.binding.rootLayout.getContext().getColor(android.R.color.holo_green_dark)));
                ComposeUtils.enable(holder.switchOnButton);
                holder.switchOnButton.setBackgroundTintList(a1.a_2.c(holder.binding.rootLayout.getContext(), 2131034181));
                return Unit.INSTANCE;
            }
            case 28: {
                // The account is managed by its provider: its page opens in the browser.
                io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity activity =
                        (io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity) this.target;
                app.config.AccountProviderConfig config = activity.accountInfo;
                if (config != null && config.accountProviderUrl != null) {
                    activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(config.accountProviderUrl)));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
