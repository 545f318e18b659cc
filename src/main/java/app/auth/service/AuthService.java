package app.auth.service;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

import app.auth.model.AuthRequestJson;
import app.auth.model.AuthorizationRequestJson;

import net.openid.appauth.AuthorizationService;

/**
 * The OAuth client of the app (over the library's AuthorizationService): the intents that open the
 * provider's sign-in and sign-out pages in a browser tab.
 */
public final class AuthService {
    public final Object context;
    public final int kind;
    public final AuthorizationService service;

    public AuthService(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.service = new AuthorizationService(context);
    }

    /** The browser tab's builder (with the library's defaults). */
    public CustomTabsIntent.Builder newIntentBuilder() {
        return service.createCustomTabsIntentBuilder();
    }

    /** The intent opening the sign-in page of the request. */
    public Intent prepareRequestIntent(AuthorizationRequestJson request, CustomTabsIntent tab) {
        return service.getAuthorizationRequestIntent(request.request, tab);
    }

    /** The intent opening the sign-out page of the request. */
    public Intent prepareRequestIntent(AuthRequestJson request, CustomTabsIntent tab) {
        return service.getEndSessionRequestIntent(request.request, tab);
    }
}
