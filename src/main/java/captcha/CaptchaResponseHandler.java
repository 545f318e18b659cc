package captcha;

import android.os.Handler;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The answer of a captcha service request (kind 0: the captcha read aloud), handed on the
 * handler's thread: its bytes to onSuccess, or a failure message to onError.
 */
public final class CaptchaResponseHandler implements Callback {
    public final Function1 onError;
    public final Handler handler;
    public final Function1 onSuccess;
    public final int kind;

    public CaptchaResponseHandler(Function1 onError, Handler handler, Function1 onSuccess, int kind) {
        this.onError = onError;
        this.handler = handler;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        handler.post(() -> onError.invoke(String.valueOf(error.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (Response answer = response) {
            if (!answer.isSuccessful() || answer.body() == null) {
                String message = "HTTP " + answer.code();
                handler.post(() -> onError.invoke(message));
                return;
            }
            byte[] bytes = answer.body().bytes();
            handler.post(() -> onSuccess.invoke(bytes));
        }
    }
}
