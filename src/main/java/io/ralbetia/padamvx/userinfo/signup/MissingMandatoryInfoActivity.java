package io.ralbetia.padamvx.userinfo.signup;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.propositions.PropositionSlider;
import app.signup.MissingInfoClickListener;
import app.signup.SignupField;
import app.signup.SignupFieldsHandler;

import contracts.ResultContract;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import phone.PhoneNumberView;

import ui.navigation.BaseActivity;

/**
 * Asks a signed-in customer for the mandatory information the account misses: the keys of the
 * missing fields come in the extras ("extra-missing-fields", "extra-missing-custom-fields"; without
 * the first, the ones core.AppServices finds missing on the customer) and
 * SignupFieldsHandler builds their inputs (text fields, phone number, terms box, custom fields).
 * The confirm button sends them (MissingInfoClickListener 1); the other button signs out (0).
 */
public final class MissingMandatoryInfoActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final String screenName = "Activity_MISSING_MANDATORY_INFO";
    public final ArrayList<SignupField> missingFields = new ArrayList<>();
    /** The text inputs built, with the field each answers (fieldViews is the same map). */
    public final LinkedHashMap<EditText, SignupField> fieldInputs = new LinkedHashMap<>();
    public final LinkedHashMap<EditText, SignupField> fieldViews = fieldInputs;
    public PhoneNumberView phoneNumberView;
    /** The signed-in customer the information is asked of. */
    public final app.model.User user = (app.model.User) app.session.ServiceLocator.currentCustomer;
    /** The custom fields asked (their configs) and the form that shows them. */
    public List customFields = new ArrayList();
    public final PropositionSlider customFieldsForm = new PropositionSlider();
    public Binding binding;
    public final ActivityResultLauncher oauthLauncher;

    public MissingMandatoryInfoActivity() {
        super(true, false);
        this.oauthLauncher = registerForActivityResult(new ResultContract(11), result -> { });
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        binding.confirmButton.setOnClickListener(new MissingInfoClickListener(this, 1));
        binding.signOutLink.setOnClickListener(new MissingInfoClickListener(this, 0));
        java.util.HashMap extras = getExtraHashMap();
        // Opened without the keys (the home sends none), the fields the signed-in customer misses
        // are asked.
        ArrayList<String> fields = extras != null && extras.containsKey("extra-missing-fields")
                ? stringList("extra-missing-fields") : core.AppServices.session().missingFields();
        new SignupFieldsHandler(DialogUtils.showLoading(this), this, 0).invoke(fields,
                stringList("extra-missing-custom-fields"));
    }

    private ArrayList<String> stringList(String key) {
        java.util.HashMap extras = getExtraHashMap();
        Serializable value = extras != null ? (Serializable) extras.get(key) : null;
        return value instanceof ArrayList ? (ArrayList<String>) value : new ArrayList<>();
    }

    /** The views of the screen, built in code (termsCheckBox is checkBox). */
    public static final class Binding {
        public final ScrollView root;
        public final LinearLayout fieldsLayout;
        public final ConstraintLayout container;
        public final CheckBox checkBox;
        public final CheckBox termsCheckBox;
        public final LinearLayout customFieldsLayout;
        public final PUIButtonPrimary confirmButton;
        public final PUITextviewPageLink signOutLink;

        Binding(MissingMandatoryInfoActivity activity) {
            root = new ScrollView(activity);
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            fieldsLayout = new LinearLayout(activity);
            fieldsLayout.setOrientation(LinearLayout.VERTICAL);
            container = new ConstraintLayout(activity);
            checkBox = new CheckBox(activity);
            checkBox.setVisibility(android.view.View.GONE);
            termsCheckBox = checkBox;
            customFieldsLayout = new LinearLayout(activity);
            customFieldsLayout.setOrientation(LinearLayout.VERTICAL);
            confirmButton = new PUIButtonPrimary(activity, null);
            confirmButton.setText(R.string.validate);
            signOutLink = new PUITextviewPageLink(activity, null);
            signOutLink.setText(R.string.sign_out_click);
            column.addView(fieldsLayout);
            column.addView(container);
            column.addView(checkBox);
            column.addView(customFieldsLayout);
            column.addView(confirmButton);
            column.addView(signOutLink);
            root.addView(column);
        }
    }
}
