package forms;

/**
 * The name field of the contact form, labelled with the contact's numbered label.
 */
public final class NameForm extends TextForm {
    public NameForm(String label) {
        super(label, plainText());
    }
}
