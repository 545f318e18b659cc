package forms;

import android.text.InputType;

/**
 * A form of one text field: its label, the text typed (text) and the input type of the field.
 */
public class TextForm {
    public final String label;
    public final int inputType;
    public String text = "";

    public TextForm(String label, int inputType) {
        this.label = label;
        this.inputType = inputType;
    }

    static int plainText() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
    }
}
