/*
 * Composes a form as a column aligned top and start: the title text, then for each field a leaf
 * with its label and value, plus an error leaf when an error is set, then a submit button. The
 * button's enabled state comes from form.isComplete(), so one null, empty or whitespace-only value
 * keeps it disabled. Pressing it passes the whole form to onSubmit.
 */
package forms;

import app.form.FormField;
import formmodel.FormModel;
import functions.ExecuteCallback;
import io.ralbetia.padamvx.R;
import kotlin.Unit;
import layout.ColumnLayout;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;
import uikit.StringResources;

/**
 * showForm: a form's title, each field (label, value, error under it) and a submit button,
 * enabled once every field has a value, that hands the form to onSubmit.
 */
public final class FormScreens {
    private FormScreens() {
    }

    public static void showForm(FormModel form, ExecuteCallback onSubmit, Composer composer, int changed) {
        // The restart group opened here is closed by endRestart below, which also takes what is
        // needed to compose this call again.
        composer.startRestartGroup(-2036290618);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance, () -> {
                    UiNodeFactory.emitText(composer, form.title);
                    for (FormField field : form.fields) {
                        UiNodeFactory.emitLeaf(composer, EmptyModifier.instance.then("label", field.label), field.value, null);
                        // A field with no error adds no node, so the column's child count changes
                        // with the errors.
                        if (field.error != null) {
                            UiNodeFactory.emitLeaf(composer, EmptyModifier.instance.then("error"), field.error, null);
                        }
                    }
                    UiNodeFactory.emitButton(composer, StringResources.stringResource(R.string.action_submit, composer), form.isComplete(), () -> onSubmit.invoke(form));
                    return Unit.INSTANCE;
                });
        // The lambda captures form, onSubmit and changed so the runtime can compose this call
        // again with the same arguments.
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(form, onSubmit, changed, 9));
    }
}
