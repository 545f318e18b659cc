/*
 * Runs one of four deferred jobs chosen by kind; HttpCallback posts kind 0 to its Handler, so that
 * job runs on the handler's looper. The four generic fields hold per-kind arguments whose types
 * are fixed only by the casts in run. Kind 0 turns a finished audio download into a data URI or an
 * error, kind 1 records a fetched translations version, kind 2 registers a Sentry envelope
 * integration with the scopes and options, and any other kind hooks a window's decor view. A field
 * of the wrong type fails with ClassCastException when run reaches it, not at construction.
 */
package app.listeners;

import app.locale.LocaleBundle;
import app.logging.AppLog;
import app.net.Response;
import app.results.ApiResult;
import app.results.CompletionHolder;
import app.translations.ErrorResult;
import app.translations.FailureResult;
import app.translations.TranslationStore;
import app.translations.VersionResult;
import app.ui.compose.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.util.Base64;
import android.view.View;
import android.view.Window;

import io.sentry.IScopes;
import io.sentry.ScopesAdapter;
import io.sentry.android.core.A_2;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.internal.util.e_2;
import io.sentry.android.core.performance.c_2;
import io.sentry.f1;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run; 0, 1 and 2 are named cases, and every other value takes the
     * window branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * Constructor for kind 2; the payload is always the global scopes (ScopesAdapter).
     */
    public DeferredAction(EnvelopeFileObserverIntegration integration, f1 config, String path) {
        this.kind = 2;
        IScopes defaultClient = ScopesAdapter.getInstance();
        this.receiver = integration;
        this.payload = defaultClient;
        this.target = config;
        this.extra = path;
    }

    /**
     * The caller must match each argument to the cast its kind applies in run; for example, kind 0
     * needs a Response, a byte array, a Function1 and a Function2, in that order.
     */
    public DeferredAction(Object receiver, Object payload, Object target, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Response response = (Response) this.receiver;
                Intrinsics.checkNotNullParameter(response, "$response");
                byte[] bytesResponse = (byte[]) this.payload;
                Intrinsics.checkNotNullParameter(bytesResponse, "$bytesResponse");
                Function1 success = (Function1) this.target;
                Intrinsics.checkNotNullParameter(success, "$success");
                Function2 failure = (Function2) this.extra;
                Intrinsics.checkNotNullParameter(failure, "$failure");
                // Only codes 200 to 206 count as success: 204 passes, while 207 or 404 go to
                // failure with the response message and the code boxed as an Integer.
                if (response.code < 200 || response.code >= 207) {
                    failure.invoke(response.message, Integer.valueOf(response.code));
                } else {
                    // Flags 0 is Base64.DEFAULT, and the prefix makes the result an AMR audio data
                    // URI; for example, bytes 0x01 0x02 encode to AQI=.
                    success.invoke("data:audio/amr;base64," + Base64.encodeToString(bytesResponse, 0));
                }
                return;
            }
            case 1: {
                ApiResult apiResult = (ApiResult) this.receiver;
                Intrinsics.checkNotNullParameter(apiResult, "$apiResult");
                LocaleBundle lBundle = (LocaleBundle) this.payload;
                Intrinsics.checkNotNullParameter(lBundle, "$lBundle");
                c_2 owner = (c_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CompletionHolder func = (CompletionHolder) this.extra;
                // Only a VersionResult changes stored state; ErrorResult and FailureResult report
                // FALSE, and any other result type reports nothing.
                if (apiResult instanceof VersionResult) {
                    String random = ((VersionResult) apiResult).version;
                    AppLog.info("Store Translations Version " + random + " for " + ComposeHelpers.toDisplayString(lBundle));
                    String locale = lBundle.localeHash();
                    TranslationStore store = (TranslationStore) owner.t;
                    // getClass() throws NullPointerException if owner.t is null, so nothing is
                    // written in that case.
                    store.getClass();
                    Intrinsics.checkNotNullParameter(locale, "localeHash");
                    Intrinsics.checkNotNullParameter(random, "version");
                    // The version is keyed by the locale's hash, so each locale keeps its own
                    // version and a later fetch for the same locale replaces it; apply() updates
                    // memory at once and writes to disk in the background.
                    store.preferences.edit().putString(locale, random).apply();
                    // Whole seconds are stored as a string; for example, 12345678 ms becomes
                    // "12345".
                    String lastFetchKey = String.valueOf(System.currentTimeMillis() / 1000);
                    Yb.f_2[] properties = TranslationStore.properties;
                    store.lastFetch.setValue(properties[0], lastFetchKey);
                    // A null holder is allowed: the store is still updated, but no callback is
                    // told.
                    if (func != null) {
                        func.callback.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                if (apiResult instanceof ErrorResult) {
                    if (func != null) {
                        func.callback.invoke(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                if ((apiResult instanceof FailureResult) && func != null) {
                    func.callback.invoke(Boolean.FALSE);
                }
                return;
            }
            case 2: {
                EnvelopeFileObserverIntegration integration = (EnvelopeFileObserverIntegration) this.receiver;
                IScopes client = (IScopes) this.payload;
                f1 config = (f1) this.target;
                String path = (String) this.extra;
                // The integration's register starts its outbox observer for the options' outbox
                // path (path), under its own lock and unless it was closed meanwhile.
                integration.register(client, config);
                return;
            }
            default: {
                Window window = (Window) this.receiver;
                // peekDecorView returns null while the decor view is not yet created; in that case
                // neither the window callback nor the draw listener is installed, and nothing
                // retries.
                final View decorView = window.peekDecorView();
                if (decorView != null) {
                    window.setCallback((Window.Callback) this.payload);
                    final e_2 listener = new e_2(decorView, (Runnable) this.target);
                    ((A_2) this.extra).getClass();
                    decorView.getViewTreeObserver().addOnDrawListener(listener);
                }
                return;
            }
        }
    }
}
