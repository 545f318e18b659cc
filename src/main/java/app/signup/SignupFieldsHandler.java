/*
 * Two-argument callback for MissingMandatoryInfoActivity, with the action code choosing what it
 * does with its arguments. Action 0 receives two lists of keys, closes the dialog and builds the
 * form for the missing fields. Standard fields become text inputs, a phone number view or the
 * terms checkbox, and the requested custom fields are filtered from the territory config and added
 * through the activity's custom-fields form. Action 1 shows the error string in a long toast,
 * while 2, 3, 4 and any other value show it in an alert. Every branch dismisses the dialog first
 * and returns Unit.
 */
package app.signup;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forms.SelectField;
import customfields.CustomFieldsConfig;

import app.binding.PhoneNumberFormBinding;

import dialogs.DialogUtils;

import enums.KeyedEnum;

import i.e_2;

import io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ralbetia.listeners.MultiTextWatcher;

import phone.PhoneNumberView;

import app.session2.AppSession;

import app.payment.parcel.Extras;

import ui.UiUtils;

import util.EnumLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class SignupFieldsHandler extends Lambda implements Function2 {
    /**
     * Chosen at construction; 0 builds the form, and any other value reports an error.
     */
    public final int action;
    public final e_2 dialog;
    public final MissingMandatoryInfoActivity activity;

    public SignupFieldsHandler(e_2 dialogBase, MissingMandatoryInfoActivity activity, int i) {
        super(2);
        this.action = i;
        this.dialog = dialogBase;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        e_2 dialogBase = this.dialog;
        switch (this.action) {
            case 0:
                {
                    Iterable baseFieldsKeys = (ArrayList) obj;
                    ArrayList customFieldsKeys = (ArrayList) obj2;
                    dialogBase.dismiss();
                    MissingMandatoryInfoActivity missingMandatoryInfoActivity = this.activity;
                    // Each base key is looked up among the SignupField entries and appended to
                    // missingFields; the list is not cleared first, so its existing contents stay.
                    for (Object key : baseFieldsKeys) {
                        missingMandatoryInfoActivity.missingFields.add((SignupField) EnumLookup.fromKey(
                                (KeyedEnum[]) SignupField.entries.toArray(new SignupField[0]), (String) key));
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The top margin is 20 dp
                    // converted with the system density, so at density 2.0 it is 40 px. One params
                    // object is shared by every text input created below.
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.setMargins(0, (int) (20 * Resources.getSystem().getDisplayMetrics().density), 0, 0);
                    // Fields 0-2 are text inputs, 3 is the phone number and 4 the terms checkbox
                    for (SignupField next : (ArrayList<SignupField>) missingMandatoryInfoActivity.missingFields) {
                        int ordinal = next.ordinal();
                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                            TextInputLayout textInputLayout = new TextInputLayout(missingMandatoryInfoActivity, null);
                            // Mode 2 is TextInputLayout.END_ICON_CLEAR_TEXT.
                            textInputLayout.setEndIconMode(2);
                            textInputLayout.setLayoutParams(layoutParams);
                            textInputLayout.setErrorTextAppearance(2131952938);
                            int ordinal2 = next.ordinal();
                            String hint;
                            if (ordinal2 == 0) {
                                hint = missingMandatoryInfoActivity.getString(2131886687);
                            } else if (ordinal2 == 1) {
                                hint = missingMandatoryInfoActivity.getString(2131886689);
                            } else if (ordinal2 == 2) {
                                hint = missingMandatoryInfoActivity.getString(2131886692);
                            } else {
                                hint = next.getKey();
                            }
                            // The asterisk marks the field as required: a hint H becomes "H *".
                            textInputLayout.setHint(String.format("%s *", Arrays.copyOf(new Object[]{hint}, 1)));
                            TextInputEditText textInputEditText = new TextInputEditText(missingMandatoryInfoActivity, null);
                            textInputEditText.setMaxLines(1);
                            // 1 is InputType.TYPE_CLASS_TEXT, and with one max line the input
                            // stays single-line.
                            textInputEditText.setInputType(1);
                            // Records which SignupField each created input belongs to, keyed by
                            // the input view.
                            missingMandatoryInfoActivity.fieldInputs.put(textInputEditText, next);
                            textInputLayout.addView(textInputEditText);
                            ((LinearLayout) missingMandatoryInfoActivity.binding.fieldsLayout).addView(textInputLayout);
                        } else if (ordinal == 3) {
                            // The phone view is built against the activity's container, stored on
                            // the activity, and its root is added to that same container;
                            // phoneNumberView is only set when this field is missing.
                            ConstraintLayout phoneContainer = (ConstraintLayout) missingMandatoryInfoActivity.binding.container;
                            String screenName = missingMandatoryInfoActivity.screenName;
                            PhoneNumberView phoneNumberView = missingMandatoryInfoActivity.phoneNumberView =
                                    new PhoneNumberView(missingMandatoryInfoActivity, phoneContainer, screenName);
                            ConstraintLayout root = (ConstraintLayout) ((PhoneNumberFormBinding) phoneNumberView.binding).rootLayout;
                            ((ConstraintLayout) missingMandatoryInfoActivity.binding.container).addView(root);
                            EditText editText = (EditText) ((PhoneNumberFormBinding) missingMandatoryInfoActivity.phoneNumberView.binding).contentView;
                            editText.addTextChangedListener(new MultiTextWatcher(9, missingMandatoryInfoActivity));
                        } else if (ordinal == 4) {
                            CheckBox checkBox = (CheckBox) missingMandatoryInfoActivity.binding.checkBox;
                            UiUtils.show(checkBox);
                            String label;
                            // The territory metadata label is used when it has text; otherwise a
                            // string resource is used. Either way an asterisk is appended.
                            if (UiUtils.hasText(AppSession.holder.metadata.getTermsLabel())) {
                                label = AppSession.holder.metadata.getTermsLabel();
                            } else {
                                label = missingMandatoryInfoActivity.getString(2131886814);
                            }
                            String text = String.format("%s *", Arrays.copyOf(new Object[]{label}, 1));
                            ((CheckBox) missingMandatoryInfoActivity.binding.checkBox).setText(text);
                        }
                    }
                    Extras extras = AppSession.currentTerritory.extras;
                    CustomFieldsConfig customFieldsConfig;
                    Iterable availableFields;
                    // Missing extras or a missing config both leave availableFields null, which
                    // the loop below replaces with an empty list.
                    if (extras != null && (customFieldsConfig = extras.customFieldsConfig) != null) {
                        availableFields = customFieldsConfig.fields;
                    } else {
                        availableFields = null;
                    }
                    ArrayList arrayList = new ArrayList<>();
                    // Only configured fields whose key was requested are kept. The result follows
                    // the config order, and a key repeated in customFieldsKeys does not add a
                    // field twice. A territory without custom fields gives none.
                    for (Object field : availableFields != null ? availableFields : new ArrayList<>()) {
                        // Matching compares each SelectField's name with the requested keys; a
                        // requested key absent from the config is dropped silently.
                        if (customFieldsKeys.contains(((SelectField) field).name)) {
                            arrayList.add(field);
                        }
                    }
                    // Stored on the activity before addFormFields runs, and that call receives
                    // this same list.
                    missingMandatoryInfoActivity.customFields = arrayList;
                    LinearLayout customFieldsLayout = (LinearLayout) missingMandatoryInfoActivity.binding.customFieldsLayout;
                    List list = missingMandatoryInfoActivity.customFields;
                    HashMap hashMap = missingMandatoryInfoActivity.user.customValues;
                    ArrayList arrayList2 = new ArrayList<>();
                    // Builds the custom inputs inside customFieldsLayout from the filtered list
                    // and the user's customValues map, with the flag false and a fresh empty list.
                    missingMandatoryInfoActivity.customFieldsForm.addFormFields(missingMandatoryInfoActivity, customFieldsLayout, list, hashMap, false, arrayList2);
                    return unit;
                }
            case 1:
                {
                    String error = (String) obj;
                    ((Number) obj2).intValue();
                    dialogBase.dismiss();
                    // Length 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this.activity, error, 1).show();
                    return unit;
                }
            case 2:
                {
                    String error = (String) obj;
                    ((Number) obj2).intValue();
                    dialogBase.dismiss();
                    Context context = this.activity;
                    String string = context.getString(2131886218);
                    // Actions 2, 3, 4 and the default branch are identical: the error text and a
                    // fixed string resource go into the same alert.
                    DialogUtils.showAlert(context, error, null, string, null, null, 236);
                    return unit;
                }
            case 3:
                {
                    String error = (String) obj;
                    ((Number) obj2).intValue();
                    dialogBase.dismiss();
                    Context context = this.activity;
                    String string = context.getString(2131886218);
                    DialogUtils.showAlert(context, error, null, string, null, null, 236);
                    return unit;
                }
            case 4:
                {
                    String error = (String) obj;
                    ((Number) obj2).intValue();
                    dialogBase.dismiss();
                    Context context = this.activity;
                    String string = context.getString(2131886218);
                    DialogUtils.showAlert(context, error, null, string, null, null, 236);
                    return unit;
                }
            default:
                {
                    String error = (String) obj;
                    ((Number) obj2).intValue();
                    dialogBase.dismiss();
                    Context context = this.activity;
                    String string = context.getString(2131886218);
                    DialogUtils.showAlert(context, error, null, string, null, null, 236);
                    return unit;
                }
        }
    }
}
