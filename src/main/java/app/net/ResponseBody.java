package app.net;

import java.io.IOException;

/**
 * The body of an HTTP answer, over OkHttp's: its declared length (-1 when unknown), its byte
 * source, or its whole text.
 */
public final class ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public Rc.i_2 source() {
        return new Rc.i_2(body.source());
    }

    public String string() throws IOException {
        return body.string();
    }
}
