/*
 * Opens a date picker when a form's date field is clicked. Each click seeds the picker in one of
 * two ways: from the date stored in the shared dateFormatDB holder, parsed as yyyy-MM-dd in the
 * session time zone, or from y_2.d(). It then stores the picker in the shared picker holder and
 * wires the confirm button to a PickerCallbackLambda built from the same holders and views.
 * Finally it shows the picker through the context's fragment manager. Both Ref.ObjectRef holders
 * are shared with whoever created this listener, so writes made here are seen there.
 */
package app.userinfo.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.continuations.PickerCallbackLambda;
import app.propositions.PropositionSlider;
import app.session2.AppSession;
import app.ui.util2.ComposeUtils;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.y_2;
import com.google.android.material.textfield.TextInputEditText;

import app.form.FormField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
            // Each captured value is checked before use, and a null one throws at once, before any
            // picker is built.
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
            // Only whether the text field is empty is read here. When it has text, the date that
            // seeds the picker comes from dateFormatDB.element, not from the field's own text.
            boolean isNotEmpty = ComposeUtils.isNotEmpty(editText.getText());
            String datePickerLabel = field.label;
            MaterialDatePicker<Long> datePicker;
            if (isNotEmpty) {
                String dateFromTextField = (String)dateFormatDB.element;
                TimeZone timeZone = AppSession.holder.metadata.getTimeZone();
                Intrinsics.checkNotNullParameter(dateFromTextField, "date");
                Intrinsics.checkNotNullParameter(timeZone, "resultTimeZone");
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateFormat.setTimeZone(timeZone);
                // A string that does not match yyyy-MM-dd makes parse throw a ParseException,
                // which reaches the caller through sneakyThrow.
                Date parsedDate = dateFormat.parse(dateFromTextField);
                Intrinsics.checkNotNull(parsedDate);
                datePicker = PropositionSlider.createDatePicker(parsedDate.getTime(), datePickerLabel);
            } else {
                datePicker = PropositionSlider.createDatePicker(y_2.d().getTimeInMillis(), datePickerLabel);
            }
            // Writing to the shared holder replaces any picker that an earlier click put there.
            picker.element = datePicker;
            PickerCallbackLambda callback = new PickerCallbackLambda(dateFormatDB, dateFormatter, field, editText, 8);
            CallbackHolder holder = new CallbackHolder(callback);
            // On confirm, the picker's Long selection goes to the callback, whose constructor also
            // received the dateFormatDB holder, the formatter, the field and the edit text.
            datePicker.addOnPositiveButtonClickListener(selection -> holder.callback.invoke(selection));

            DialogFragment fragment = (DialogFragment)picker.element;
            // context must be a FragmentActivity, otherwise the cast throws.
            FragmentManager supportFragmentManager = ((androidx.fragment.app.FragmentActivity)context).getSupportFragmentManager();
            // Calling getClass on a null manager throws a NullPointerException, so this line acts
            // as a null check before show.
            supportFragmentManager.getClass();
            // The picker is shown under the tag "TAG".
            fragment.show(supportFragmentManager, "TAG");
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
