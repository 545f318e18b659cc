package app.userinfo.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.P_2;
import androidx.fragment.app.r;

import app.continuations.PickerCallbackLambda;
import app.propositions.PropositionSlider;
import app.session2.AppSession;
import app.ui.util2.ComposeUtils;

import com.google.android.material.datepicker.m_2;
import com.google.android.material.datepicker.y_2;
import com.google.android.material.textfield.TextInputEditText;

import app.form.FormField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Opens a date picker for one form field. The selection is written back through the callback into
 * dateFormatDB and the edit text.
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final Ref.ObjectRef picker;
    public final TextInputEditText editText;
    public final PropositionSlider dateFormatter;
    public final FormField field;
    public final Ref.ObjectRef dateFormatDB;
    public final Context context;

    public DatePickerClickListener(Ref.ObjectRef picker, TextInputEditText editText, PropositionSlider dateFormatter, FormField field, Ref.ObjectRef dateFormatDB, Context context) {
        this.picker = picker;
        this.editText = editText;
        this.dateFormatter = dateFormatter;
        this.field = field;
        this.dateFormatDB = dateFormatDB;
        this.context = context;
    }

    public final void onClick(View view) {
        try {
            Ref.ObjectRef picker = this.picker;
            Intrinsics.checkNotNullParameter(picker, "$picker");
            TextInputEditText editText = this.editText;
            Intrinsics.checkNotNullParameter(editText, "$editText");
            PropositionSlider dateFormatter = this.dateFormatter;
            Intrinsics.checkNotNullParameter(dateFormatter, "this$0");
            FormField field = this.field;
            Intrinsics.checkNotNullParameter(field, "$field");
            Ref.ObjectRef dateFormatDB = this.dateFormatDB;
            Intrinsics.checkNotNullParameter(dateFormatDB, "$dateFormatDB");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "$context");
            boolean isNotEmpty = ComposeUtils.isNotEmpty(editText.getText());
            String datePickerLabel = field.label;
            m_2 datePicker;
            if (isNotEmpty) {
                // The picker starts from dateFormatDB, not from the visible text. Non-empty text
                // with a null stored date fails the null check.
                String dateFromTextField = (String)dateFormatDB.element;
                TimeZone timeZone = AppSession.holder.config.timeZone;
                Intrinsics.checkNotNullParameter(dateFromTextField, "date");
                Intrinsics.checkNotNullParameter(timeZone, "resultTimeZone");
                // The stored value must be yyyy-MM-dd. It is parsed as midnight in the configured
                // time zone, and a parse failure is rethrown from onClick.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateFormat.setTimeZone(timeZone);
                Date parsedDate = dateFormat.parse(dateFromTextField);
                Intrinsics.checkNotNull(parsedDate);
                datePicker = PropositionSlider.createDatePicker(parsedDate.getTime(), datePickerLabel);
            } else {
                datePicker = PropositionSlider.createDatePicker(y_2.d().getTimeInMillis(), datePickerLabel);
            }
            // This is set before showing the dialog so the enclosing code can reach the open
            // picker.
            picker.element = datePicker;
            PickerCallbackLambda callback = new PickerCallbackLambda(dateFormatDB, dateFormatter, field, editText, 8);
            CallbackHolder holder = new CallbackHolder(callback);
            datePicker.H0.add(holder);

            r fragment = (r)picker.element;
            // context must be an i.g, otherwise the cast throws.
            P_2 supportFragmentManager = ((i.g)context).E0();
            // These flags are set before the fragment is added, so they take effect when it is
            // shown.
            fragment.E0 = false;
            fragment.F0 = true;
            supportFragmentManager.getClass();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.r = true;
            // The fragment is added under the tag "TAG", and e() commits the transaction.
            transaction.g(0, fragment, "TAG", 1);
            transaction.e();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a parse failure) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
