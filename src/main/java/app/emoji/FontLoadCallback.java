/*
 * Registered with EmojiCompat, it sets the shared loaded value to true once the emoji font
 * finishes loading.
 */
package app.emoji;

import androidx.emoji2.text.EmojiCompat;

import app.state.MutableValue;

/**
 * Sets the flag once the emoji font has loaded.
 */
public final class FontLoadCallback extends EmojiCompat.InitCallback {
    public final MutableValue loaded;
    public final Object owner;

    public FontLoadCallback(MutableValue loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        // A failed load goes to onFailed, which is not overridden, so the flag is left unchanged.
        loaded.setValue(Boolean.TRUE);
    }
}
