/*
 * Shows a sign-in page in a web view and watches its navigation: getLayoutNode builds the view,
 * loads spec.url, and checks each address it is about to open. An address beginning with
 * redirectUri goes to callback instead of loading. Every page start records its address in state
 * and sets holder.loading, which each page finish clears.
 */
package app.ui.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.compose.ComposeState;
import app.ui.state.StateHolder;

/**
 * A sign-in page in a web view: it opens spec.url; when the provider sends it back to redirectUri,
 * the redirect address goes to callback and the page stops there. state follows the address shown,
 * holder whether it loads.
 */
public final class LayoutNode {
    public final Context context;
    public final kotlin.jvm.functions.Function1<Object, Object> callback;
    public final LayoutSpec spec;
    public final StateHolder holder;
    public final ComposeState state;
    public final String redirectUri;

    public LayoutNode(Context context, kotlin.jvm.functions.Function1<Object, Object> callback, LayoutSpec spec, StateHolder holder,
            ComposeState state, String redirectUri) {
        this.context = context;
        this.callback = callback;
        this.spec = spec;
        this.holder = holder;
        this.state = state;
        this.redirectUri = redirectUri;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public View getLayoutNode() {
        // Each call makes a new web view and loads the page again, so callers keep the one
        // returned.
        WebView web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith(redirectUri)) {
                    callback.invoke(url);
                    return true;
                }
                // Any other address loads in the view as usual.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                state.currentUrl = url;
                holder.loading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                holder.loading = false;
            }
        });
        web.loadUrl(spec.url);
        return web;
    }
}
