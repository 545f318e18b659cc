package emoji;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * The editable factory of emoji edit texts, shared by all (instance, made once under lock);
 * changeWatcherClass is the platform's layout change watcher, when it could be looked up.
 */
public final class EditableEmojiFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableEmojiFactory instance;
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
