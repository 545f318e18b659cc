package emoji;

import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/** Emoji for a text view: process() gives its text with emoji spans once EmojiCompat has loaded. */
public final class TextViewEmojiSupport {
    public final TextView textView;

    public TextViewEmojiSupport(TextView textView) {
        this.textView = textView;
    }

    public CharSequence process(CharSequence text) {
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(text);
        }
        return text;
    }
}
