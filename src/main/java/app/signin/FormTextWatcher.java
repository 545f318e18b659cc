/*
 * One TextWatcher for several unrelated fields: kind picks the behaviour, and target and source
 * hold the objects each kind casts and acts on. Kind 0 toggles the sign-in password field by the
 * e-mail's domain, kind 1 shapes expiry-date input, kinds 2 and 4 copy text into a bound property
 * and notify, kind 5 drives autocomplete, and kind 6 calls a view handler. Kinds 0, 1 and 5 work
 * in onTextChanged, the others in afterTextChanged.
 */
package app.signin;

import app.binding.SignInBinding;
import app.callbacks.BookingCallback;
import app.cells.RequirementCell;
import app.clicks.DomainSignInClickListener;
import app.config.AllowedDomains;
import app.screen.SignInScreen;
import app.search.suggestions.SuggestionsAdapter;
import app.ui.ViewActionHandler;
import app.ui.util2.ComposeUtils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextInformation;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;


import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.KMutableProperty0;
import kotlin.text.StringsKt;

import ui.FormChangeListener;

public final class FormTextWatcher implements TextWatcher {
    public final int kind;
    public Object target;
    public final Object source;

    /**
     * The first argument becomes target and the third becomes source, each cast by the branches of
     * the chosen kind.
     */
    public FormTextWatcher(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.source = obj2;
    }

    public FormTextWatcher(ViewActionHandler handler, View view) {
        this.kind = 6;
        this.source = handler;
        this.target = view;
    }

    public FormTextWatcher(CountryCodePicker picker) {
        this.kind = 3;
        this.source = picker;
        this.target = null;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2: {
                RequirementCell cell = (RequirementCell) this.source;
                KMutableProperty0 property = (KMutableProperty0) this.target;
                // A null property skips the write, but the cell's listener is still told the form
                // changed.
                if (property != null) {
                    property.set(RequirementCell.currentText(cell));
                }
                ((FormChangeListener) cell.listener).onFormChanged();
                break;
            }
            // Stores the whole text in the bound property, then fires the input's action before
            // falling into the return of kind 3.
            case 4:
                ((KMutableProperty0) this.target).set(editable.toString());
                ((PUIEdittextInformation) this.source).getAction().l();
                // falls through
            case 3:
                return;
            // Any kind without its own case, such as 6, hands the view to the handler; kind 5
            // skips this because its work is done in onTextChanged.
            default:
                ((ViewActionHandler) this.source).handle((View) this.target);
                // falls through
            case 5:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every branch ends without work, so no kind reacts before a change.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                break;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                // Hides the password field when the e-mail domain signs in through its own domain.
                SignInScreen screen = (SignInScreen) this.target;
                ((SignInBinding) screen.binding).tilEmail.setError(null);
                SignInBinding binding = (SignInBinding) screen.binding;
                // Takes the text after the first "@", or "" when there is none; that "" is still
                // looked up in the whitelists like any other domain.
                String domain = StringsKt.substringAfter(String.valueOf(binding.etEmail.getText()), "@", "");
                // Read from the shared reference on each keystroke, so a list stored there later
                // takes effect; while it is null, nothing is toggled.
                Iterable allowedList = (ArrayList) ((Ref.ObjectRef) this.source).element;
                if (allowedList != null) {
                    // A match hides the password, installs the domain sign-in listener and stops;
                    // each non-match before it shows the password and installs the password
                    // sign-in listener. So entries [no match, match] end hidden, all non-matches
                    // end shown, and an empty list changes nothing.
                    for (AllowedDomains allowedDomains : (Iterable<AllowedDomains>) allowedList) {
                        if (allowedDomains.domainWhitelist.contains(domain)) {
                            TextInputLayout tilPassword = binding.tilPassword;
                            ComposeUtils.hide(tilPassword);
                            binding.btnValidateSignIn.setOnClickListener(new DomainSignInClickListener(2, screen));
                            break;
                        }
                        TextInputLayout tilPassword = binding.tilPassword;
                        ComposeUtils.show(tilPassword);
                        binding.btnValidateSignIn.setOnClickListener(new SignInClickListener(screen, 3));
                    }
                }
                return;
            }
            case 1: {
                // Formats an expiry date as MM/YY.
                EditText editText = (EditText) this.target;
                String text = s.toString();
                // One character: a digit above 1 cannot start a month, so "3" becomes "03/" with
                // the cursor at the end, while "0" or "1" stays as typed.
                if (s.length() == 1) {
                    String s1 = StringsKt.replace(text, "/", "", false).substring(0, 1);
                    Integer integer = Integer.valueOf(s1);
                    if (integer.intValue() > 1) {
                        String s2 = "0" + integer + "/";
                        editText.setText(s2);
                        editText.setSelection(s2.length());
                    }
                } else if (s.length() == 2) {
                    // Two characters containing a slash, such as "0/" after deleting, clear the
                    // field.
                    if (StringsKt.contains(text, "/", false)) {
                        editText.setText("");
                        return;
                    }
                    String s1 = text.substring(0, 2);
                    Integer integer = Integer.valueOf(s1);
                    // A month above 12, e.g. "15", keeps only its first digit, "1".
                    if (integer.intValue() > 12) {
                        String s2 = text.substring(0, 1);
                        editText.setText(s2);
                        editText.setSelection(s2.length());
                        return;
                    }
                    // A slash is added only after one character is typed at index 1, so "1" then
                    // "2" gives "12/", but deleting from "12/" back to "12" does not re-add it.
                    if (start == 1 && before == 0 && count == 1) {
                        String s2 = String.format("%02d", Arrays.copyOf(new Object[]{integer}, 1)).concat("/");
                        editText.setText(s2);
                        editText.setSelection(s2.length());
                    }
                } else if (s.length() > 2) {
                    // Longer text without a slash, such as "123", is split after two digits into
                    // "12/3".
                    if (!StringsKt.contains(text, "/", false)) {
                        String s1 = text.substring(0, 2);
                        String s2 = text.substring(2, text.length());
                        String s3 = s1 + "/" + s2;
                        editText.setText(s3);
                        editText.setSelection(s3.length());
                    } else if (StringsKt.indexOf(text, "/", 0, false) != 2) {
                        editText.setText("");
                    }
                }
                // Five characters, as in "12/34", complete the date, so focus moves to the
                // EditText held in source.
                if (s.toString().length() == 5) {
                    ((EditText) this.source).requestFocus();
                }
                return;
            }
            case 2:
                break;
            case 3: {
                // Detects the country from the entered area code: the picker does it itself, from
                // its own watcher on the carrier number field it was registered with, so nothing is
                // left to do here.
                break;
            }
            case 4:
                return;
            case 5: {
                // Notifies the activity, then fetches suggestions for the new text with a callback
                // holding the activity and the same text.
                SearchAutocompleteActivity activity = (SearchAutocompleteActivity) this.target;
                activity.onQueryChanged();
                String query = String.valueOf(s);
                BookingCallback callback = new BookingCallback(activity, 14, s);
                ((SuggestionsAdapter) this.source).fetchSuggestions(query, callback);
                return;
            }
            default:
                return;
        }
    }
}
