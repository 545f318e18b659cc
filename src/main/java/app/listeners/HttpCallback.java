/*
 * Receives the outcome of an HTTP call and routes it by kind to caller callbacks. Kind 0 buffers
 * an audio body and posts a DeferredAction, kind 1 posts the body text to ResponseAction, and kind
 * 2 and higher post the body to GeocodeParser. Parsed responses reach the callbacks only through
 * handler, so they run on its looper. On failure, kinds 0 and 1 call errorCallback directly on the
 * thread reporting it, kind 2 posts to handler, and higher kinds do nothing. For kind 2,
 * errorCallback holds the geocode success callback and successCallback holds the failure callback.
 */
package app.listeners;

import app.net.Callback;
import app.net.Response;
import app.net.ResponseBody;
import app.session.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Handler;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class HttpCallback implements Callback {
    public final int kind;
    public final Function2 errorCallback;
    public final Handler handler;
    public final Function1 successCallback;

    /**
     * The lambdas are cast here, so one that does not implement Function2 or Function1 fails at
     * construction with ClassCastException.
     */
    public HttpCallback(Lambda errorLambda, Handler handler, Lambda successLambda, int kind) {
        this.kind = kind;
        this.errorCallback = (Function2) errorLambda;
        this.handler = handler;
        this.successCallback = (Function1) successLambda;
    }

    public HttpCallback(Handler handler, Function2 errorHandler, Function1 successHandler, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.errorCallback = errorHandler;
        this.successCallback = successHandler;
    }

    @Override
    public void onFailure(Hc.i_2 call, IOException exception) {
        Function2 errorCallback = this.errorCallback;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(call, "call");
        switch (kind) {
            case 0:
                // The code -1 is passed because no response status exists for a transport failure.
                errorCallback.invoke(exception.toString(), -1);
                break;
            case 1:
                // Only unknown-host and timeout errors are mapped to the network manager's
                // configured message and code; any other IOException is reported as its text with
                // -1.
                if ((exception instanceof UnknownHostException) || (exception instanceof SocketTimeoutException)) {
                    ServiceLocator instance = ServiceLocator.instance;
                    String message = ServiceLocator.getNetworkManager().connectionErrorMessage;
                    // Throws if the network manager has no connection error message set.
                    Intrinsics.checkNotNull(message);
                    errorCallback.invoke(message, Integer.valueOf(ServiceLocator.getNetworkManager().connectionErrorCode));
                } else {
                    errorCallback.invoke(exception.toString(), -1);
                }
                break;
            case 2:
                // For geocoding, the Function1 field is the failure callback (see onResponse).
                Function1 failureCallback = this.successCallback;
                this.handler.post(() -> failureCallback.invoke(exception.toString()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Hc.i_2 call, Response response) throws IOException {
        switch (this.kind) {
            case 0:
                ResponseBody responseBody = response.body;
                Intrinsics.checkNotNull(responseBody);
                long contentLength = responseBody.contentLength();
                // A length above Integer.MAX_VALUE cannot fit in one byte array; -1, meaning the
                // length is unknown, passes this check.
                if (contentLength > 2147483647L) {
                    throw new IOException(Intrinsics.stringPlus("Cannot buffer entire body for content length: ", Long.valueOf(contentLength)));
                }
                Rc.i_2 source = responseBody.source();
                byte[] bytes;
                try {
                    bytes = source.t();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        b3.a_2.w(source, th);
                    }
                }
                b3.a_2.w(source, null);
                int len = bytes.length;
                // -1 skips the comparison; otherwise, for example, a header of 1000 with 998 bytes
                // read throws IOException, and nothing is posted.
                if (!(contentLength == -1 || contentLength == ((long) len))) {
                    throw new IOException("Content-Length (" + contentLength + ") and stream length (" + len + ") disagree");
                }
                // Bytes and both callbacks go to DeferredAction kind 0, which picks success or
                // failure by status code on the handler's thread.
                this.handler.post(new DeferredAction(response, bytes, this.successCallback, this.errorCallback, 0));
                break;
            case 1:
                ResponseBody body = response.body;
                Intrinsics.checkNotNull(body);
                // The body is read into a String before posting, so the posted job only handles
                // text.
                String stringResponse = body.string();
                Rb.v_2 result = new Rb.v_2();
                this.handler.post(new ResponseAction(response, result, stringResponse, this.successCallback, this.errorCallback, 0));
                break;
            case 2:
                ResponseBody geocodeBody = response.body;
                Intrinsics.checkNotNull(geocodeBody);
                String geocodeString = geocodeBody.string();
                // This order feeds GeocodeParser's success-then-failure parameters, given kind 2's
                // swapped fields.
                this.handler.post(new GeocodeParser(geocodeString, this.errorCallback, this.successCallback, 0));
                break;
            default:
                ResponseBody reverseBody = response.body;
                Intrinsics.checkNotNull(reverseBody);
                String reverseString = reverseBody.string();
                // Any kind above 2 uses GeocodeParser kind 1, which parses identically.
                this.handler.post(new GeocodeParser(reverseString, this.errorCallback, this.successCallback, 1));
                break;
        }
    }
}
