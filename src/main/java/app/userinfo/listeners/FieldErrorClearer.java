/*
 * Clears the error on one of three input layouts of the edit-user-info screen whenever the watched
 * text changes. Index 0 targets fieldTwo, index 1 targets fieldThree, and any other index targets
 * the spinner container. Only onTextChanged acts; the other two callbacks do nothing for every
 * index. Each branch reads the activity's binding at the moment the change happens.
 */
package app.userinfo.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ScrollFormBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorClearer implements TextWatcher {

    public final int fieldIndex;
    public final EditUserInfoActivity activity;

    public FieldErrorClearer(EditUserInfoActivity activity, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        switch(fieldIndex) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch(fieldIndex) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch(fieldIndex) {
            case 0:
                ScrollFormBinding bind = this.activity.binding;
                // If the activity's binding has not been set yet, this throws an
                // UninitializedPropertyAccessException naming binding rather than a
                // NullPointerException. The throw null after it is never reached.
                if(bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) bind.fieldTwo).setError(null);
                return;
            case 1:
                ScrollFormBinding bind_1 = this.activity.binding;
                if(bind_1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) bind_1.fieldThree).setError(null);
                break;
            default:
                ScrollFormBinding bind_2 = this.activity.binding;
                if(bind_2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) bind_2.spinnerContainer).setError(null);
        }
    }
}
