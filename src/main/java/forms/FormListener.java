package forms;

import ui.FormChangeListener;

/**
 * The screen of a form: told of each change, and of credentials entered in it.
 */
public interface FormListener extends FormChangeListener {
    void onCredentialsEntered(String identifier, String password);
}
