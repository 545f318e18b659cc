/*
 * Builds and fills the rows of CompositeAdapter in code. create picks the view tree by
 * adapter.role and wires listeners that write user edits back into the item at the row's position,
 * then notify adapter.listener cast to the interface of that role. bind fills the views from the
 * item, chosen by its runtime type, with row.binding raised so that those listeners ignore the
 * changes bind makes itself. A row must come from create before bind, and the item type must match
 * the role's layout: a FormItem needs the checkbox row, and a TextForm or FieldModel needs the
 * text-field row.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.j0_2;

import app.contacts.NotifyClickListener;
import app.model.BankAccount;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forms.TextForm;

import org.json.JSONObject;

import ui.FieldModel;
import ui.FieldType;
import ui.FormChangeListener;
import ui.FormItem;
import ui.ScreenCallback;
import ui.TrackedScreen;

/**
 * The rows of CompositeAdapter's form roles, built in code: a text form (one field), the fields
 * of a FormDefinition, the items of a settings form (boxes to tick), and the contacts list.
 */
final class FormRows {
    private FormRows() {
    }

    /** A row: a labelled text field, a box to tick, or a line of text. binding is true while it is filled. */
    static final class Row extends j0_2 {
        final TextInputLayout layout;
        final TextInputEditText input;
        final CheckBox checkBox;
        final TextView text;
        /**
         * True only inside bind; both listeners return early while it is set, so that setChecked
         * or setText during bind does not write the value back or fire a change notification.
         */
        boolean binding;
        /**
         * The field's own input type, captured in create; bind restores it when a FieldModel gives
         * none, because a recycled row may still carry the type of the previous item.
         */
        int defaultInputType;

        Row(View view, TextInputLayout layout, TextInputEditText input, CheckBox checkBox, TextView text) {
            super(view);
            this.layout = layout;
            this.input = input;
            this.checkBox = checkBox;
            this.text = text;
        }
    }

    static Row create(CompositeAdapter adapter, Context context) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any role other than the two named cases gets a labelled text-field row.
        switch (adapter.role) {
            case CompositeAdapter.ROLE_FORM_ITEMS: {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.setLayoutParams(params);
                CheckBox box = new CheckBox(context);
                TextView description = new TextView(context);
                column.addView(box);
                column.addView(description);
                // Fields this layout lacks are null, so bind may touch only checkBox and text for
                // this row.
                Row row = new Row(column, null, null, box, description);
                box.setOnCheckedChangeListener((button, checked) -> {
                    // Skips changes made during bind, and any change while row.d() is negative.
                    if (row.binding || row.d() < 0) {
                        return;
                    }
                    ((FormItem) adapter.items.get(row.d())).reference.set(Boolean.valueOf(checked));
                    ((ScreenCallback) adapter.listener).userDataRefreshed();
                });
                return row;
            }
            case CompositeAdapter.ROLE_CONTACTS: {
                TextView line = new TextView(context);
                line.setLayoutParams(params);
                // The same TextView serves as both the item view and the text slot.
                return new Row(line, null, null, null, line);
            }
            default: {
                TextInputLayout layout = new TextInputLayout(context);
                layout.setLayoutParams(params);
                TextInputEditText input = new TextInputEditText(layout.getContext());
                layout.addView(input);
                Row row = new Row(layout, layout, input, null, null);
                // Read right after creation, before any item has set a type.
                row.defaultInputType = input.getInputType();
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same guard as the checkbox: edits during bind, or while row.d() is
                        // negative, are not written back.
                        if (row.binding || row.d() < 0) {
                            return;
                        }
                        Object item = adapter.items.get(row.d());
                        // A TextForm notifies TrackedScreen, and any other item is cast to
                        // FieldModel and notifies FormChangeListener, so adapter.listener must
                        // implement the interface matching the role.
                        if (item instanceof TextForm) {
                            ((TextForm) item).text = s.toString();
                            ((TrackedScreen) adapter.listener).onInputChanged();
                        } else {
                            FieldModel field = (FieldModel) item;
                            field.reference.set(s.toString());
                            // Typing clears the stored error as well as the shown one, so a later
                            // bind does not show it again.
                            field.error = null;
                            layout.setError(null);
                            ((FormChangeListener) adapter.listener).onFormChanged();
                        }
                    }
                });
                return row;
            }
        }
    }

    /**
     * Branch order matters: TextForm, FieldModel and FormItem are tested first, and anything else
     * falls through to the contact case.
     */
    static void bind(CompositeAdapter adapter, Row row, int position) {
        Object item = adapter.items.get(position);
        row.binding = true;
        if (item instanceof TextForm) {
            TextForm form = (TextForm) item;
            row.layout.setHint(form.label);
            row.input.setInputType(form.inputType);
            setText(row.input, form.text);
        } else if (item instanceof FieldModel) {
            FieldModel field = (FieldModel) item;
            row.layout.setHint(field.label);
            if (field.inputType != null) {
                row.input.setInputType(field.inputType);
            } else {
                row.input.setInputType(row.defaultInputType);
            }
            // A null reference or a null value both show as an empty field.
            Object value = field.reference != null ? field.reference.get() : null;
            setText(row.input, value != null ? value.toString() : "");
            row.layout.setError(field.error);
            // Only TEXTINPUT fields can be edited; every other field type shows its value
            // read-only.
            row.input.setEnabled(field.type == FieldType.TEXTINPUT);
        } else if (item instanceof FormItem) {
            FormItem formItem = (FormItem) item;
            row.checkBox.setText(formItem.texts.title);
            // Boolean.TRUE.equals leaves the box unticked for null or any non-Boolean value.
            row.checkBox.setChecked(Boolean.TRUE.equals(formItem.reference.get()));
            row.text.setText(formItem.texts.description);
        } else {
            // A BankAccount gives its json; any other item must itself be a JSONObject, or the
            // cast throws ClassCastException.
            JSONObject contact = item instanceof BankAccount ? ((BankAccount) item).json : (JSONObject) item;
            String name = contact.optString("name");
            String email = contact.optString("email");
            // Name A with email B shows "A (B)"; with an empty email it shows just "A".
            row.text.setText(email.isEmpty() ? name : name + " (" + email + ")");
            // The listener is replaced on each bind, so a recycled row reports the contact it now
            // shows; adapter.context must be an Activity.
            row.text.setOnClickListener(new NotifyClickListener((Activity) adapter.context, position + 1, 1, contact));
        }
        // From here on, listeners react to the user again.
        row.binding = false;
    }

    private static void setText(TextInputEditText input, String text) {
        // Comparing first avoids calling setText with the same value, which would move the cursor
        // and fire the watcher; text must be non-null.
        if (!text.equals(String.valueOf(input.getText()))) {
            input.setText(text);
        }
    }
}
