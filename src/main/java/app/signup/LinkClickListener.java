/*
 * Opens an external link when a view is clicked, after logging a tracking action for the
 * presenter's screen. The action code given at construction only decides which string resource
 * names the tracked action. Both branches then check the link with URLUtil and fire an ACTION_VIEW
 * intent when an app can handle it, or show a short toast when the link is not valid. The
 * presenter supplies both the Context and the screen name.
 */
package app.signup;

import tracking.Tracker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.session.ServiceLocator;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * 0 selects the first tracked label; every other value falls to the default branch.
     */
    public final int action;
    public final SignUpView presenter;
    public final String link;

    public LinkClickListener(SignUpView presenter, String str, int i) {
        this.action = i;
        this.presenter = presenter;
        this.link = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    SignUpView presenter = this.presenter;
                    String str = this.link;
                    Tracker tracker = ServiceLocator.tracker;
                    Context context = (Context) presenter.context;
                    // Tracking is skipped when no tracker is registered, but the link is still
                    // opened; it runs before validation, so invalid links are tracked too.
                    if (tracker != null) {
                        String string = context.getString(2131886703);
                        tracker.trackAction((String) presenter.screenName, string, null, null);
                    }
                    if (URLUtil.isValidUrl(str)) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        // Without a resolving activity, startActivity would throw
                        // ActivityNotFoundException; here the click silently does nothing.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    } else {
                        // Length 0 is Toast.LENGTH_SHORT; a null or empty link, or one without a
                        // recognised scheme, lands here.
                        Toast.makeText(context, "L'url n'est pas valide !", 0).show();
                    }
                    return;
                }
            default:
                {
                    SignUpView presenter2 = this.presenter;
                    String str2 = this.link;
                    Tracker tracker2 = ServiceLocator.tracker;
                    Context context2 = (Context) presenter2.context;
                    if (tracker2 != null) {
                        String string2 = context2.getString(2131886290);
                        tracker2.trackAction((String) presenter2.screenName, string2, null, null);
                    }
                    if (URLUtil.isValidUrl(str2)) {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(str2));
                        if (intent2.resolveActivity(context2.getPackageManager()) != null) {
                            context2.startActivity(intent2);
                        }
                    } else {
                        Toast.makeText(context2, "L'url n'est pas valide !", 0).show();
                    }
                    return;
                }
        }
    }
}
