/*
 * Handles a captcha service answer for the sign-up form. For kind 13 it writes the audio bytes to
 * a cache file and plays them with a MediaPlayer, and any I/O failure goes to the form's captcha
 * callbacks. Every other kind throws.
 */
package lambdas;

import android.media.MediaPlayer;

import app.signup.SignUpView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A captcha service answer for the sign-up form; kind 13: the captcha read aloud (audio bytes) is
 * played, so the captcha can be solved without seeing it.
 */
public final class PresenterCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final SignUpView presenter;

    public PresenterCallback(int kind, SignUpView presenter) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object answer) {
        switch (kind) {
            case 13:
                try {
                    // The file name is fixed, so each new captcha audio replaces the previous one
                    // in the cache directory.
                    File audio = new File(presenter.context.getCacheDir(), "captcha-audio");
                    try (FileOutputStream out = new FileOutputStream(audio)) {
                        // The answer must be a byte array. Any other type throws
                        // ClassCastException, which the IOException handler below does not catch.
                        out.write((byte[]) answer);
                    }
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(audio.getPath());
                        // The player releases itself once the clip ends.
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.prepare();
                    } catch (IOException prepareError) {
                        // A player that fails to prepare never completes, so it is released here
                        // before the error reaches the outer handler.
                        player.release();
                        throw prepareError;
                    }
                    player.start();
                } catch (IOException error) {
                    // The exception message is passed to CaptchaCallbacks, built with the
                    // presenter and 1.
                    new app.signup.CaptchaCallbacks(presenter, 1).invoke(error.getMessage());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
