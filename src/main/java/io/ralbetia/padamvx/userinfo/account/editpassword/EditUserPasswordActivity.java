/*
 * Lets the user change their password through a form shown as a list. onCreate checks the required
 * views, builds the binding and creates the PasswordForm with this activity as its listener. It
 * then wires the form adapter into the list and sets the button text. The validate button is
 * enabled only while all three password fields hold text, and validation changes reported by the
 * form re-run that check.
 */
package io.ralbetia.padamvx.userinfo.account.editpassword;

import app.userinfo.form.PasswordForm;

import app.calendar.ClickDispatcher;
import adapters.UserEditPasswordFormAdapter;
import app.binding.ButtonRowBinding;
import app.ui.util2.ComposeUtils;
import validation.ValidationListener;
import ui.navigation.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class EditUserPasswordActivity extends BaseActivity implements ValidationListener {
    public static final int NO_RESULT = 0;
    public ButtonRowBinding binding;
    public final String screenTag = "Activity_EDIT_USER_PASSWORD";
    /**
     * Holds the three password strings that the button check reads; it is created in onCreate
     * before the adapter that is given it.
     */
    public PasswordForm mUserEditPasswordForm;
    public UserEditPasswordFormAdapter mUserEditPasswordFormAdapter;

    @Override
    public void onFieldsChanged(String fieldId, String newValue) {
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492905, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131296709;
        // missingId is moved to each view's id before its lookup, so the exception reports the
        // first absent view.
        PUIButtonPrimary validateButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296709);
        if (validateButton != null) {
            missingId = 2131297376;
            RecyclerView formList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297376);
            if (formList != null) {
                missingId = 2131297902;
                PUITextviewTitlePage titlePage = (PUITextviewTitlePage) ViewBindings.findChildViewById(view, 2131297902);
                if (titlePage != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // Later casts treat textView as the title, content as the form list and
                    // container as the validate button.
                    this.binding = new ButtonRowBinding(root, validateButton, formList, titlePage, 1);
                    setContentView(root);
                    this.mUserEditPasswordForm = new PasswordForm(this);
                    ((PUITextviewTitlePage) this.binding.textView).setText(getString(2131886661));
                    this.mUserEditPasswordFormAdapter = new UserEditPasswordFormAdapter(this, this.mUserEditPasswordForm, this);
                    ((RecyclerView) this.binding.content).setLayoutManager(new LinearLayoutManager(this));
                    ((RecyclerView) this.binding.content).setAdapter(this.mUserEditPasswordFormAdapter);
                    ((PUIButtonPrimary) this.binding.container).setText(getString(2131886170));
                    // Sets the first button state from the fresh form, which needs both binding
                    // and the form to be assigned already.
                    updateValidateButton();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onValidationChanged() {
        updateValidateButton();
    }

    /**
     * Disables the button if any of the current, new or confirmed password is empty, and enables
     * it only when all three have text; for example "a", "", "b" disables it. The click listener
     * is attached only on the enabled path, and each enable sets a fresh one in place of the old.
     */
    public void updateValidateButton() {
        PasswordForm userEditPasswordForm = this.mUserEditPasswordForm;
        if (userEditPasswordForm.currentPassword.length() == 0 || userEditPasswordForm.newPassword.length() == 0 || userEditPasswordForm.confirmedPassword.length() == 0) {
            PUIButtonPrimary btnUserEditPasswordValidate = (PUIButtonPrimary) this.binding.container;
            ComposeUtils.disableView(btnUserEditPasswordValidate);
            return;
        }
        PUIButtonPrimary btnUserEditPasswordValidate2 = (PUIButtonPrimary) this.binding.container;
        ComposeUtils.enableView(btnUserEditPasswordValidate2);
        ((PUIButtonPrimary) this.binding.container).setOnClickListener(new ClickDispatcher(15, this));
    }
}
