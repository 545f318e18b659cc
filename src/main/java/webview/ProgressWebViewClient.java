package webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dialogs.LoadingDialog;
import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity;

/**
 * Shows the loader while a page loads. When the screen waits for a result (withResult), reaching
 * a URL that starts with resultEndUrl closes it with RESULT_OK.
 */
public final class ProgressWebViewClient extends WebViewClient {
    public final HelpWebviewActivity activity;
    public final LoadingDialog progressDialog;

    public ProgressWebViewClient(HelpWebviewActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String endUrl = activity.getResultEndUrl();
        if (activity.getWithResult() && endUrl != null && url.startsWith(endUrl)) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!activity.isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
