/*
 * Runs the forgot-password screen. onCreate inflates a layout, checks that five required views
 * exist, and wraps them in a binding. It then tracks the screen, sets the texts and puts the form
 * in a RecyclerView through a CompositeAdapter. Each form change reaches onFormChanged, which runs
 * updateValidateButton again, so the submit button's enabled state follows the email typed so far.
 */
package io.ralbetia.padamvx.userinfo.signin;

import app.home2.CompositeAdapter;

import app.session.ServiceLocator;

import analytics.AnalyticsCategory;
import tracking.Tracker;

import app.signin.ForgotPasswordClickListener;
import app.signin.ForgotPasswordFormular;

import ui.navigation.BaseActivity;

import forms.FormListener;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScrollScreenBinding;

import app.ui.util2.ComposeUtils;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import io.ralbetia.padamvx.R;

public final class ForgotPasswordActivity extends BaseActivity implements FormListener {

    /**
     * Value returned by getScreenName.
     */
    public final String activityTag = "Activity_FORGOT_PASSWORD";
    public final String analyticsName;

    public ScrollScreenBinding binding;

    public ForgotPasswordFormular mUserForgotPasswordFormular;
    public CompositeAdapter mUserForgotPasswordFormAdapter;

    public ForgotPasswordActivity() {
        super(2, true);
        // Read once at construction; onCreate sends it to the tracker.
        analyticsName = AnalyticsCategory.FORGOT_PASSWORD.getLabel();
    }

    /**
     * Required by FormListener; this screen does nothing with it.
     */
    @Override
    public void onCredentialsEntered(String uuidPhone, String password) {
    }

    @Override
    public void onFormChanged() {
        updateValidateButton();
    }

    public void updateValidateButton() {
        String email = mUserForgotPasswordFormular.email;
        boolean formValid = false;
        if (email.length() > 0) {
            formValid = email.contains("@") && email.contains(".");
        }

        if (formValid) {
            // The click listener is attached again on every valid check, and is not removed when
            // the button is disabled. Its second argument is 0, while the page link below uses 1.
            ComposeUtils.enableView((PUIButtonPrimary) binding.primaryButton);
            ((PUIButtonPrimary) binding.primaryButton).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        } else {
            ComposeUtils.disableView((PUIButtonPrimary) binding.primaryButton);
        }
    }

    @Override
    public String getScreenName() {
        return activityTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492907, null, false);
        // Id of the view reported when it is missing from the layout
        int missingViewId = 2131296711;
        // For example, if the button is found but the next result is null, missingViewId is
        // 2131297402 and that resource's name goes into the message.
        PUIButtonPrimary primaryButton = (PUIButtonPrimary) io.sentry.config.a_2.K(view, 2131296711);
        if (primaryButton != null) {
            missingViewId = 2131297402;
            RecyclerView recyclerView = (RecyclerView) io.sentry.config.a_2.K(view, 2131297402);
            if (recyclerView != null) {
                missingViewId = 2131297763;
                PUITextviewDescription description = (PUITextviewDescription) io.sentry.config.a_2.K(view, 2131297763);
                if (description != null) {
                    missingViewId = 2131297764;
                    PUITextviewTitlePage titlePage = (PUITextviewTitlePage) io.sentry.config.a_2.K(view, 2131297764);
                    if (titlePage != null) {
                        missingViewId = 2131297877;
                        PUITextviewPageLink pageLink = (PUITextviewPageLink) io.sentry.config.a_2.K(view, 2131297877);
                        if (pageLink != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ScrollScreenBinding(root, primaryButton, recyclerView, description, titlePage, pageLink, 3);
                            setContentView(root);

                            // The tracker may be null, and then tracking is skipped.
                            Tracker tracker = ServiceLocator.tracker;
                            if (tracker != null) {
                                Tracker.track(tracker, analyticsName);
                            }
                            ((PUITextviewTitlePage) binding.secondaryLayout).setText(getString(R.string.blanc_title_forget_password_secondary_layout));
                            ((PUITextviewDescription) binding.contentLayout).setText(getString(R.string.blanc_message));

                            // The formular must exist before the adapter, which takes it, and
                            // before updateValidateButton, which reads its email field.
                            mUserForgotPasswordFormular = new ForgotPasswordFormular(this);
                            mUserForgotPasswordFormAdapter = new CompositeAdapter(this, mUserForgotPasswordFormular, this);
                            ((RecyclerView) binding.scrollView).setLayoutManager(new LinearLayoutManager(this));
                            ((RecyclerView) binding.scrollView).setAdapter(mUserForgotPasswordFormAdapter);

                            ((PUIButtonPrimary) binding.primaryButton).setText(getString(R.string.blanc_forget_password_submit));

                            // Sets the button's first state from the form's initial email, before
                            // the user has typed anything.
                            updateValidateButton();

                            ((PUITextviewPageLink) binding.titleView).setText(getString(R.string.authentication_login_action_sing_up));
                            ((PUITextviewPageLink) binding.titleView).setOnClickListener(new ForgotPasswordClickListener(this, 1));
                            // Returning here is the only way to skip the exception below.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
