/*
 * Handles the two buttons of the edit-user-info screen, chosen by mode. Mode 0 shows a
 * confirmation dialog whose action is carried out by ActionLambda. Any other mode shows a loading
 * dialog, checks that the three text fields hold text and that the custom fields are complete, and
 * collects the custom field data as JSON. It then sends everything through
 * BackendApi.updateUserProfile. Each failed check dismisses the loading dialog before returning.
 */
package app.userinfo.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.api.ProfileCallback;
import app.api.parse.BackendApi;
import app.binding.ScrollFormBinding;
import app.config.AccountProviderConfig;
import app.continuations.ActionLambda;
import app.propositions.PropositionSlider;
import app.session.ServiceLocator;
import app.ui.callbacks.DispatchLambda;

import com.google.android.material.textfield.TextInputEditText;

import dialogs.DialogUtils;

import dialogs.LoadingDialog;

import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UserInfoClickListener implements View.OnClickListener {

    public final int mode;
    public final EditUserInfoActivity activity;

    public UserInfoClickListener(EditUserInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EditUserInfoActivity current = this.activity;
                int defaultValue = EditUserInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(current, "this$0");
                // The action dialog is shown; its action (ActionLambda kind 28) opens the provider's
                // page, so nothing opens unless the user asks for it.
                String title = current.getString(2131886801);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                DialogUtils.showActionDialog(current, title, current.getString(2131886658), null, current.getString(2131886228), null, new ActionLambda(28, current), 40);
                return;
            default:
                EditUserInfoActivity editActivity = this.activity;
                int defaultFlag = EditUserInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                // The loading dialog is shown before validation, so every early return below must
                // dismiss it.
                LoadingDialog dialog = DialogUtils.showProgressDialog(editActivity);
                ScrollFormBinding biding = editActivity.binding;
                if(biding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only length is tested, so a field of spaces counts as filled. An empty field or
                // an incomplete set of custom fields shows a message dialog instead of sending.
                if (String.valueOf(((TextInputEditText) biding.divider).getText()).length() <= 0
                        || String.valueOf(((TextInputEditText) editActivity.binding.titleView).getText()).length() <= 0
                        || String.valueOf(((TextInputEditText) editActivity.binding.fieldOne).getText()).length() <= 0
                        || !editActivity.customFieldsHelper.isComplete()) {
                    dialog.dismiss();
                    String title2 = editActivity.getString(2131886342);
                    Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                    String message2 = editActivity.getString(2131886218);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    DialogUtils.showMessageDialog(editActivity, title2, null, message2, null, null, 236);
                    return;
                }
                PropositionSlider helper = editActivity.customFieldsHelper;
                EditUserInfoActivity context = editActivity;

                JSONObject fields = helper.collectFormData(context);
                // The request goes on only when hasFormData and the collected JSON agree: either
                // data is expected and the object is non-null, or none is expected and it is null,
                // in which case null is sent. If hasFormData is true but collection returns null,
                // or the reverse, the dialog closes with no message.
                if (helper.hasFormData() != (fields != null)) {
                    dialog.dismiss();
                    return;
                }
                ServiceLocator obj = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                ScrollFormBinding bind = editActivity.binding;
                if(bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each read of the binding is checked first, and a binding not yet set throws an
                // UninitializedPropertyAccessException.
                String firstText = String.valueOf(((TextInputEditText) bind.divider).getText());
                ScrollFormBinding bind2 = editActivity.binding;
                if(bind2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String secondText = String.valueOf(((TextInputEditText) bind2.titleView).getText());
                ScrollFormBinding bind3 = editActivity.binding;
                if(bind3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On this path the loading dialog is not dismissed here. Instead it is passed,
                // with the activity, to both the DispatchLambda and the ProfileCallback given to
                // the request. The fourth argument is sent as null.
                BackendApi.updateUserProfile(api, firstText, secondText, String.valueOf(((TextInputEditText) bind3.fieldOne).getText()), null, fields, new DispatchLambda(dialog, 20, editActivity), new ProfileCallback(dialog, 10, editActivity));
                return;
        }
    }
}
