package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import L1.I_2;
import L1.j0_2;

import app.form.FormField;
import app.userinfo.form.PasswordForm;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import validation.ValidationListener;

/**
 * The rows of the password change form, one masked text field each, labelled and showing the
 * field's error; what is typed goes into the form and is reported to the listener.
 */
public final class UserEditPasswordFormAdapter extends I_2 {
    public final Context context;
    public final PasswordForm form;
    public final ValidationListener listener;

    public UserEditPasswordFormAdapter(Context context, PasswordForm form, ValidationListener listener) {
        this.context = context;
        this.form = form;
        this.listener = listener;
    }

    @Override
    public int e() {
        return form.fields.size();
    }

    @Override
    public j0_2 m(RecyclerView parent, int viewType) {
        TextInputLayout layout = new TextInputLayout(context);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextInputEditText input = new TextInputEditText(layout.getContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(input);
        FieldHolder holder = new FieldHolder(layout, input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.d();
                if (holder.binding || position < 0) {
                    return;
                }
                FormField field = form.fields.get(position);
                form.setValue(position, s.toString());
                field.error = null;
                layout.setError(null);
                listener.onFieldsChanged(field.key, field.value);
                listener.onValidationChanged();
            }
        });
        return holder;
    }

    @Override
    public void k(j0_2 viewHolder, int position) {
        FieldHolder holder = (FieldHolder) viewHolder;
        FormField field = form.fields.get(position);
        holder.binding = true;
        holder.layout.setHint(field.label);
        if (!field.value.equals(String.valueOf(holder.input.getText()))) {
            holder.input.setText(field.value);
        }
        holder.layout.setError(field.error);
        holder.binding = false;
    }

    /** A row: the labelled field and its input. binding is true while the row is being filled. */
    static final class FieldHolder extends j0_2 {
        final TextInputLayout layout;
        final TextInputEditText input;
        boolean binding;

        FieldHolder(TextInputLayout layout, TextInputEditText input) {
            super(layout);
            this.layout = layout;
            this.input = input;
        }
    }
}
