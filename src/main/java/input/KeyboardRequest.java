package input;

/**
 * What a text input asks of the soft keyboard.
 */
public enum KeyboardRequest {
    ShowKeyboard,
    HideKeyboard
}
