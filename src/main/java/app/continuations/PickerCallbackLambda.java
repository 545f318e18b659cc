package app.continuations;

import android.widget.EditText;

import app.form.FormField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The date picker's selection callback of a form field (kind 8): the picked day (UTC midnight in
 * milliseconds) is kept as yyyy-MM-dd in dateFormatDB and as the field's value, and the input shows
 * it in the device's date format.
 */
public final class PickerCallbackLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final Ref.ObjectRef dateFormatDB;
    public final Object form;
    public final FormField field;
    public final EditText editText;
    public final int kind;

    public PickerCallbackLambda(Ref.ObjectRef dateFormatDB, Object form, FormField field, EditText editText, int kind) {
        super(1);
        this.dateFormatDB = dateFormatDB;
        this.form = form;
        this.field = field;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        if (kind != 8) {
            throw new IllegalStateException("Unknown PickerCallbackLambda kind " + kind);
        }
        Date day = new Date(((Number) selection).longValue());
        SimpleDateFormat stored = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        stored.setTimeZone(TimeZone.getTimeZone("UTC"));
        String value = stored.format(day);
        dateFormatDB.element = value;
        field.value = value;
        DateFormat shown = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        shown.setTimeZone(TimeZone.getTimeZone("UTC"));
        editText.setText(shown.format(day));
        return Unit.INSTANCE;
    }
}
