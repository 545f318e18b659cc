/*
 * Builds the contact and feedback screen: it inflates the layout, checks that each required view
 * exists, then fills in the title, the category prompt and two contact options, each wired to a
 * ContactOptionListener. It also handles picking an image. When the permission request with code
 * 1001 is granted, it opens an image picker with request code 1000, the same value as
 * RESULT_LOAD_IMG. When the picker returns, the chosen item's display name is read through the
 * content resolver and shown in the binding's secondary text view. A denied or empty permission
 * result shows a short toast instead.
 */
package io.ralbetia.padamvx.contact;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;

import Rb.k_2;

import ui.navigation.BaseActivity;

import app.binding.ScrollScreenBinding;
import feedback.ContactOptionListener;

import b3.a_2;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextLarge;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextViewSimpleBold;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimple;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;
import io.ralbetia.padamvx.R;

import androidx.appcompat.app.ActionBar;

public final class ContactFeedbackActivity extends BaseActivity {
    public final String screenName = "Activity_CONTACT_FEEDBACK";

    @Override
    public final String getScreenName() {
        return screenName;
    }

    /**
     * Assigned only when onCreate succeeds; onActivityResult writes to binding.secondaryLayout, so
     * it relies on that assignment.
     */
    public ScrollScreenBinding binding;

    public ContactFeedbackActivity() {
        super(3, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131492896, null, false);
        // Same pattern as elsewhere: missingId is set before each lookup so the final exception
        // names the view that was null. The edit text and the two guidelines are checked but not
        // kept in the binding.
        int missingId = 2131296651;
        PUIButtonPrimary primaryButton = (PUIButtonPrimary) io.sentry.config.a_2.K(view, 2131296651);
        if (primaryButton != null) {
            missingId = 2131296908;
            if ((PUIEdittextLarge) io.sentry.config.a_2.K(view, 2131296908) != null) {
                missingId = 2131297011;
                if ((Guideline) io.sentry.config.a_2.K(view, 2131297011) != null) {
                    missingId = 2131297018;
                    if ((Guideline) io.sentry.config.a_2.K(view, 2131297018) != null) {
                        missingId = 2131297705;
                        PUITextviewSimple rootLayout = (PUITextviewSimple) io.sentry.config.a_2.K(view, 2131297705);
                        if (rootLayout != null) {
                            missingId = 2131297706;
                            PUITextViewSimpleBold contentLayout = (PUITextViewSimpleBold) io.sentry.config.a_2.K(view,
                                    2131297706);
                            if (contentLayout != null) {
                                missingId = 2131297707;
                                TextView secondaryLayout = (TextView) io.sentry.config.a_2.K(view, 2131297707);
                                if (secondaryLayout != null) {
                                    missingId = 2131297708;
                                    PUITextviewTitlePage titleView = (PUITextviewTitlePage) io.sentry.config.a_2.K(view,
                                            2131297708);
                                    if (titleView != null) {
                                        // The inflated root is cast to ScrollView, so the layout's
                                        // top-level view must be one.
                                        ScrollView root = (ScrollView) view;
                                        binding = new ScrollScreenBinding(root, primaryButton, rootLayout,
                                                contentLayout, secondaryLayout, titleView);
                                        setContentView(root);

                                        final ActionBar supportActionBar = getSupportActionBar();
                                        k_2.c(supportActionBar);
                                        supportActionBar.setDisplayHomeAsUpEnabled(true);

                                        ((PUITextviewTitlePage) binding.titleView).setText(getString(R.string.menu_contact_feedback));

                                        ((PUITextViewSimpleBold) binding.contentLayout).setText(getString(R.string.msg_category_select));

                                        ((PUITextviewSimple) binding.rootLayout).setText(getString(R.string.help_and_support_anything_else_tv));
                                        ((PUITextviewSimple) binding.rootLayout).setOnClickListener(new ContactOptionListener(
                                                this,
                                                0
                                        ));

                                        ((PUIButtonPrimary) binding.primaryButton).setText(getString(R.string.help_and_support_chat_button_tv));
                                        ((PUIButtonPrimary) binding.primaryButton).setOnClickListener(
                                                new ContactOptionListener(
                                                        this,
                                                        1
                                                )
                                        );
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // a required view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold; any other result skips the file-name display and goes
        // straight to the superclass call.
        if (
                resultCode == RESULT_OK
                        && requestCode == RESULT_LOAD_IMG
                        && data != null
        ) {
            // Show the display name of the picked file
            Uri uri = null;
            uri = data.getData();

            if (uri != null) {
                ContentResolver cr = getContentResolver();
                // ContentResolver.query may return null, and then the name is not shown; the null
                // projection asks for all columns.
                Cursor metaCursor = cr.query(uri, null, null, null, null);
                if (metaCursor != null) {
                    try {
                        // The display name is read from the first row of the cursor.
                        int nameIndex = metaCursor.getColumnIndex("_display_name");
                        metaCursor.moveToFirst();
                        String fileName = metaCursor.getString(nameIndex);
                        ((TextView) binding.secondaryLayout).setText(fileName);
                    } catch (Throwable e) {
                        // On failure the cursor and the throwable are handed to a_2.w before
                        // rethrowing; on success the same call runs with null, so the cursor goes
                        // through it on both paths.
                        a_2.w(metaCursor, e);
                        throw e;
                    }
                    a_2.w(metaCursor, null);
                }
            }
        }
        // The superclass is called on every path, after this class's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        k_2.f(permissions, "permissions");
        k_2.f(grantResults, "grantResults");
        super.onRequestPermissionsResult(
                requestCode
                , permissions
                , grantResults
        );

        // Only request code 1001 is handled; any other code gets nothing beyond the superclass
        // call.
        switch (requestCode) {
            case 1001: {
                // The length is checked before index 0 is read, so an empty result, as Android
                // returns for an interrupted request, goes to the toast branch instead of
                // throwing.
                if (
                        !(grantResults.length == 0)
                                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    // The literal 1000 equals RESULT_LOAD_IMG, which is how the picker's result is
                    // recognised in onActivityResult.
                    startActivityForResult(intent, 1000);
                } else {
                    Toast.makeText(this, "Permission refus\u00e9e", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * The request code shared by the picker launch and the check in onActivityResult.
     */
    private static final int RESULT_LOAD_IMG = 1000;
}
