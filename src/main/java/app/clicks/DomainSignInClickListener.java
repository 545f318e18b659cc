package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.screen.SignInScreen;
import app.session.ServiceLocator;
import app.session2.AppSession;

import tracking.Tracker;

/**
 * Click handler of a sign-in form whose e-mail domain signs in through its identity provider;
 * kind 2 opens the provider's sign-in page (the auth config's OpenID address) in the browser.
 */
public final class DomainSignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInScreen screen;

    public DomainSignInClickListener(int kind, SignInScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    tracker.trackAction(screen.analyticsName, screen.context.getString(2131886869), null, null);
                }
                String url = AppSession.getParameterValue();
                if (url != null && !url.isEmpty()) {
                    screen.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return;
            }
            default:
                throw new IllegalStateException("No sign-in action of kind " + this.kind);
        }
    }
}
