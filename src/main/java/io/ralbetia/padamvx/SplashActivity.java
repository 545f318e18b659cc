/*
 * Splash screen that shows either a splash image supplied by the build or the brand icon. On every
 * resume it gathers the parameters meant for the next screen and sends a GET request for
 * "get-parameters". The map built by collectRequestParameters is stored in requestParameters. Both
 * navigation paths in checkConsentAndNavigate hand that map to DialogUtils.navigate. The static
 * helpers take the activity as an argument and pass it into the Hint and FallbackHandler objects
 * they give to services. A logged-in user navigates only once parametersFetched is true; until
 * then the auth service runs instead.
 */
package io.ralbetia.padamvx;

import app.continuations.CallbackAdapter;

import app.listeners.PaymentState;

import app.api.parse.ErrorCallbackLambda;

import app.binding.SpinnerCardBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.navigation.BaseActivity;
import ui.navigation.ActivityDestination;
import ui.navigation.Navigator;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;

import app.actions.ActionFunction;

import app.api.ErrorForwarder;

import app.session.ServiceLocator;

import app.session2.AppSession;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.util2.ComposeUtils;

import io.sentry.config.a_2;

import java.util.HashMap;

import dialogs.DialogUtils;

import di.AppGraph;

import app.callbacks.ActivityCallback;
import app.callbacks.FallbackHandler;
import app.callbacks.Hint;

public final class SplashActivity extends BaseActivity {
    public static final int SPLASH_DEFAULT_VALUE = 0;
    /**
     * Set in onCreate. Every later read checks it and throws an uninitialized-property error if it
     * is still null.
     */
    public SpinnerCardBinding binding;
    /**
     * Parameters for the next screen. Rebuilt on every onResume and passed unchanged to
     * DialogUtils.navigate.
     */
    public HashMap requestParameters;
    /**
     * Read by checkConsentAndNavigate. While it is false, a logged-in user goes through the auth
     * service instead of navigating.
     */
    public boolean parametersFetched;

    public SplashActivity() {
        super(3, false);
    }

    /**
     * Decides between navigating now and running the auth service first. A logged-out user goes
     * straight to Navigator.destination with requestParameters, and so does a logged-in user whose
     * parameters are already fetched. Only a logged-in user with parametersFetched false calls
     * execute, with the activity wrapped in both callbacks, and then returns without navigating.
     * The logTag check runs before any branch and throws if the tag is null.
     */
    public static final void checkConsentAndNavigate(SplashActivity activity) {
        Intrinsics.checkNotNullParameter(activity.logTag, "tag");
        app.session.ServiceLocator serviceLocator = app.session.ServiceLocator.instance;
        boolean isLoggedIn = ServiceLocator.getAuthService().isLoggedIn();
        ActivityDestination destination = Navigator.destination;
        if (isLoggedIn) {
            if (!activity.parametersFetched) {
                ServiceLocator.getAuthService().execute(new Hint(0, activity), new FallbackHandler(3, activity));
                return;
            } else {
                DialogUtils.navigate(destination, activity, activity.requestParameters);
                return;
            }
        }
        DialogUtils.navigate(destination, activity, activity.requestParameters);
    }

    /**
     * Passes the work to the notification service's fetchPaymentData, together with a handler
     * taken from AppGraph and the activity wrapped in a Hint and a FallbackHandler. getClass() on
     * the activity throws a NullPointerException first if the activity is null.
     */
    public static final void loadRemoteConfig(SplashActivity activity) {
        activity.getClass();
        app.session.ServiceLocator serviceLocator = app.session.ServiceLocator.instance;
        PaymentState paymentState = ServiceLocator.getNotifications();
        Context appContext = io.ralbetia.padamvx.App.appContext;
        paymentState.fetchPaymentData(AppGraph.get().stripeHandler, new Hint(1, activity), new FallbackHandler(4, activity));
    }

    /**
     * The parameters handed on to the next screen: the map this screen was opened with
     * ("extra-hashmap"), else the intent's own extras (a notification's data), in a new map.
     */
    public final HashMap collectRequestParameters() {
        HashMap extras = getExtraHashMap();
        if (extras != null) {
            // Copies the map, so later edits to the returned map leave the screen's extra map
            // unchanged. The entries themselves are shared.
            return new HashMap(extras);
        }
        // With no extra map, each intent extra is copied key by key. With no extras at all the
        // result is an empty map, never null.
        HashMap parameters = new HashMap();
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            for (String key : intentExtras.keySet()) {
                parameters.put(key, intentExtras.get(key));
            }
        }
        return parameters;
    }

    @Override
    public final String getScreenName() {
        // A null translation throws at the check below rather than being returned as the screen
        // name.
        String title = Navigator.translate(this, "Activity_SPLASH");
        Intrinsics.checkNotNull(title);
        return title;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492928, null, false);
        // i always holds the id currently being checked, so the exception at the end can name the
        // first required child that is missing.
        int i = 2131297007;
        if (((Guideline) a_2.K(inflate, 2131297007)) != null) {
            i = 2131297059;
            ImageView imageView = (ImageView) a_2.K(inflate, 2131297059);
            if (imageView != null) {
                i = 2131297108;
                ImageView imageView2 = (ImageView) a_2.K(inflate, 2131297108);
                if (imageView2 != null) {
                    // All three children were found. The root and both images go into the binding,
                    // and the root becomes the content view.
                    this.binding = new SpinnerCardBinding((ConstraintLayout) inflate, imageView, imageView2, 2);
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    setContentView(constraintLayout);
                    // Show the "splash" drawable when the build provides one, otherwise the brand icon
                    if (getResources().getIdentifier("splash", "drawable", getPackageName()) != 0) {
                        SpinnerCardBinding spinnerCardBinding = this.binding;
                        if (spinnerCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Splash branch: show the splash image, load the drawable into it, then
                        // hide the brand icon, so exactly one image ends up visible.
                        ImageView imageView3 = (ImageView) spinnerCardBinding.sideLayout;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "imageViewSplash");
                        ComposeUtils.showView(imageView3);
                        SpinnerCardBinding spinnerCardBinding2 = this.binding;
                        if (spinnerCardBinding2 != null) {
                            ((ImageView) spinnerCardBinding2.sideLayout).setImageDrawable(getDrawable(getResources().getIdentifier("splash", "drawable", getPackageName())));
                            SpinnerCardBinding spinnerCardBinding3 = this.binding;
                            if (spinnerCardBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView4 = (ImageView) spinnerCardBinding3.spinner;
                            Intrinsics.checkNotNullExpressionValue(imageView4, "imageViewBrandIcon");
                            ComposeUtils.goneView(imageView4);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // No splash drawable: show the brand icon with a fixed drawable, then hide the
                    // splash image.
                    SpinnerCardBinding spinnerCardBinding4 = this.binding;
                    if (spinnerCardBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView5 = (ImageView) spinnerCardBinding4.spinner;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "imageViewBrandIcon");
                    ComposeUtils.showView(imageView5);
                    SpinnerCardBinding spinnerCardBinding5 = this.binding;
                    if (spinnerCardBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) spinnerCardBinding5.spinner).setImageDrawable(getDrawable(2131689472));
                    SpinnerCardBinding spinnerCardBinding6 = this.binding;
                    if (spinnerCardBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView6 = (ImageView) spinnerCardBinding6.sideLayout;
                    Intrinsics.checkNotNullExpressionValue(imageView6, "imageViewSplash");
                    ComposeUtils.goneView(imageView6);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. onCreate then fails instead of showing a
        // partial screen.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Assigned before the request goes out, so any code run for its response reads the map for
        // this resume.
        this.requestParameters = collectRequestParameters();
        AppSession appSession = AppSession.INSTANCE;
        ActivityCallback activityCallback = new ActivityCallback(4, this);
        // One fallback instance serves both the action function and the error forwarder, so both
        // failure paths end in the same handler.
        FallbackHandler fallbackHandler = new FallbackHandler(2, this);
        app.session.ServiceLocator serviceLocator = app.session.ServiceLocator.instance;
        BackendApi backendApi = ServiceLocator.getApi();
        ActionFunction actionFunction = new ActionFunction(null, activityCallback, fallbackHandler, 3);
        ErrorForwarder errorForwarder = new ErrorForwarder(fallbackHandler, 20);
        // GET to "get-parameters" with no extra arguments. Success reaches the activity callback
        // through ActionFunction and CallbackAdapter; errors go through ErrorForwarder.
        BackendApi.sendRequest(backendApi, HttpMethod.GET, "get-parameters", null, null, false, new CallbackAdapter(actionFunction, 9), errorForwarder);
    }
}
