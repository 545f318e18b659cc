/*
 * Watches an edit text and has EmojiCompat turn the emoji in each newly inserted range into spans,
 * once EmojiCompat has finished loading.
 */
package emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Turns the emoji typed into an edit text into emoji spans once EmojiCompat has loaded. */
public final class EditTextEmojiWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextEmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Deletions are skipped because they add nothing new to scan; for example, replacing 3
        // chars with 1 gives before 3 > count 1. Layout-editor previews are also skipped, and so
        // is text that cannot hold spans.
        if (editText.isInEditMode() || before > count || !(text instanceof Spannable)) {
            return;
        }
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the inserted range is scanned; for example, typing 2 chars at index 5 processes
            // 5 to 7.
            EmojiCompat.get().process(text, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
