package inputs;

import android.view.View;

/**
 * A search field row: its content view (holding the text field), what receives the text, and
 * what is told when the field is cleared (ClickDispatcher 14).
 */
public final class ListHolder {
    public interface TextSetter {
        void set(String text);
    }

    public interface ClearCallback {
        void onCleared();
    }

    public final View contentView;
    public final TextSetter textSetter;
    public final ClearCallback clearCallback;

    public ListHolder(View contentView, TextSetter textSetter, ClearCallback clearCallback) {
        this.contentView = contentView;
        this.textSetter = textSetter;
        this.clearCallback = clearCallback;
    }
}
