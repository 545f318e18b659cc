package helper;

import android.text.TextWatcher;
import android.widget.EditText;

/** An edit text with the emoji watcher set on it. */
public final class MeasureRequest {
    public EditText editText;
    public TextWatcher textWatcher;
}
