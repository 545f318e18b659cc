package app.audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time (player while one plays); release stops and frees it.
 */
public final class AudioPlayer {
    public final Context context;
    public MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
