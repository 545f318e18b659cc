package io.ralbetia.padamvx;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import servers.ServerConfig;

/** The app as a user runs it: started from the launcher, signed in from the drawer, and the screens each click opens. */
public final class Launcher {
    private Launcher() {
    }

    /** Starts the launcher's activity against the stand-in and returns the first screen it opens of type. */
    public static <T extends Activity> T start(BackendStandIn backend, Class<T> type) throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        // A new run of the app: no one signed in yet.
        ServiceLocator.getAuthService().clear(true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.setClassName(launch.getPackage(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        return next(Robolectric.buildActivity(classOf(launch), launch).setup().get(), type);
    }

    /** The sign-in screen, opened from the drawer's header. */
    public static SignInActivity signInScreen(MainActivity main) throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        click(main.findViewById(R.id.block_header), main.getString(R.string.title_connexion));
        return next(main, SignInActivity.class);
    }

    /** Signs in through the sign-in screen opened from the drawer's header; the main screen it opens then. */
    public static MainActivity signIn(MainActivity main, String email, String password) throws Exception {
        SignInActivity signIn = signInScreen(main);
        ((EditText) signIn.findViewById(R.id.et_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_password)).setText(password);
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        return next(signIn, MainActivity.class);
    }

    /** Opens the account of the signed-in customer: a tap on their name in the drawer's header. */
    public static void account(MainActivity main) throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        click(main.findViewById(R.id.block_header), ((app.model.User) ServiceLocator.currentScreen).email);
        await(500, () -> false);
    }

    /** Opens the drawer's entry showing title. */
    public static void drawer(MainActivity main, String title) throws Exception {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        await(() -> SearchedHome.withText(main.findViewById(R.id.block_menu_list), title) != null);
        click(main.findViewById(R.id.block_menu_list), title);
        // The section shows once the drawer has slid shut: Robolectric draws no frames, so the slide
        // is stepped here as drawing steps it (computeScroll).
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        await(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** Clicks the shown view with text, or the first of its parents that takes clicks. */
    public static void click(View root, String text) {
        View view = SearchedHome.withText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Taps view where a user could: shown, enabled, with a size, inside the window, not under a
     * dialog or the open drawer; below the fold of a scrolling container it is scrolled to first.
     */
    public static void tap(View view) {
        // An id set in code (no resource package in its top byte) has no name.
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString()
                : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " is enabled", view.isEnabled());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        assertTrue(name + " is inside the window", view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(name + " is not under a dialog", dialog == null || !dialog.isShowing() || dialog.getWindow().getDecorView() == view.getRootView());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof DrawerLayout) {
                DrawerLayout drawer = (DrawerLayout) child.getParent();
                boolean inDrawer = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY;
                assertTrue(name + " is not under the open drawer", inDrawer || !drawer.isDrawerOpen(GravityCompat.START));
            }
        }
        view.performClick();
    }

    /** The next screen that from opens (of type, skipping others), created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = nextIntent(from, type);
        return type.cast(Robolectric.buildActivity(classOf(intent), intent).setup().get());
    }

    /** The intent of the next screen of type that from opens. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.isAssignableFrom(classOf(intent))) found[0] = intent;
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " was not opened", found[0]);
        return found[0];
    }

    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
