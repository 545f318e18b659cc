package io.ralbetia.padamvx;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.session.ServiceLocator;

import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import servers.ServerConfig;

/** The app as a user runs it: started from the launcher, signed in from the drawer, and the screens each click opens. */
public final class Launcher {
    /** The screens started so far, by their activity. */
    static final Map<Activity, ActivityController<? extends Activity>> STARTED = new HashMap<>();

    /** Where the screens' frames are drawn. */
    static final Canvas FRAME = new Canvas(Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888));

    private Launcher() {
    }

    /** Starts the launcher's activity against the stand-in and returns the first screen it opens of type. */
    public static <T extends Activity> T start(BackendStandIn backend, Class<T> type) throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        // A new run of the app: no one signed in yet (nor their passengers or search), no window left.
        ServiceLocator.getAuthService().clear(true);
        return launch(type);
    }

    /** Starts the launcher's activity again once back closed the app: its screens are gone, the run keeps the rest (who is signed in). */
    public static <T extends Activity> T startAgain(Class<T> type) throws Exception {
        for (ActivityController<? extends Activity> screen : STARTED.values()) {
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        return launch(type);
    }

    private static <T extends Activity> T launch(Class<T> type) throws Exception {
        ShadowDialog.reset();
        STARTED.clear();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.setClassName(launch.getPackage(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        ActivityController<? extends Activity> first = Robolectric.buildActivity(classOf(launch), launch).setup();
        STARTED.put(first.get(), first);
        return next(first.get(), type);
    }

    /** The sign-in screen, opened from the drawer's header. */
    public static SignInActivity signInScreen(MainActivity main) throws Exception {
        openDrawer(main);
        click(main.findViewById(R.id.block_header), main.getString(R.string.title_connexion));
        return next(main, SignInActivity.class);
    }

    /** The sign-in screen opened from the drawer's header, email and password typed and sent. */
    public static SignInActivity sendSignIn(MainActivity main, String email, String password) throws Exception {
        SignInActivity signIn = signInScreen(main);
        ((EditText) signIn.findViewById(R.id.et_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_password)).setText(password);
        tap(signIn.findViewById(R.id.btn_validate_sign_in));
        return signIn;
    }

    /** Signs in through the sign-in screen opened from the drawer's header; the main screen it opens then. */
    public static MainActivity signIn(MainActivity main, String email, String password) throws Exception {
        return next(sendSignIn(main, email, password), MainActivity.class);
    }

    /** Signs in from a new start of the app; whether the customer got signed in, else the refusal shows. */
    public static boolean signsIn(BackendStandIn backend, String email, String password) throws Exception {
        SignInActivity signIn = sendSignIn(start(backend, MainActivity.class), email, password);
        await(() -> signIn.isFinishing() || alert() != null);
        return ServiceLocator.getAuthService().isLoggedIn();
    }

    /** The message of the alert shown, or null. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog != null && dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
        return message == null ? null : message.getText().toString();
    }

    /** Waits for an alert and closes it with its button, as a user does; its message. */
    public static String closeAlert() throws InterruptedException {
        await(() -> alert() != null);
        String message = alert();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return message;
    }

    /** Opens the account of the signed-in customer: a tap on their name in the drawer's header. */
    public static void account(MainActivity main) throws Exception {
        openDrawer(main);
        click(main.findViewById(R.id.block_header), ((app.model.User) ServiceLocator.currentCustomer).email);
        awaitDrawerShut(main);
    }

    /** Opens the drawer's entry showing title. */
    public static void drawer(MainActivity main, String title) throws Exception {
        openDrawer(main);
        await(() -> withText(main.findViewById(R.id.block_menu_list), title) != null);
        click(main.findViewById(R.id.block_menu_list), title);
        awaitDrawerShut(main);
    }

    /** Opens the screen's drawer as a user does, with the menu button of the toolbar shown; waits until it has slid open. */
    public static void openDrawer(Activity screen) throws InterruptedException {
        DrawerLayout drawer = findFirst(screen.getWindow().getDecorView(), DrawerLayout.class);
        tap(menuButton(drawer));
        await(() -> drawer.isDrawerOpen(GravityCompat.START));
    }

    /** The navigation button of the first toolbar shown under root; null where there is none. */
    static View menuButton(View root) {
        if (!root.isShown() || !(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            View found = root instanceof Toolbar ? (child instanceof ImageButton && child.isShown() ? child : null) : menuButton(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the screen's drawer has slid shut. */
    public static void awaitDrawerShut(MainActivity main) throws InterruptedException {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        await(() -> !drawer.isDrawerVisible(GravityCompat.START));
    }

    static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Clicks the shown view with text, or the first of its parents that takes clicks. */
    public static void click(View root, String text) {
        View view = withText(root, text);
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
        reach(view);
        view.performClick();
    }

    /** A long press on view, where a user could tap it. */
    public static void longTap(View view) {
        reach(view);
        view.performLongClick();
    }

    /** A slow swipe of a finger across view, dx pixels to the right (to the left when negative), where a user could touch it. */
    public static void swipe(View view, int dx) {
        reach(view);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 500, MotionEvent.ACTION_MOVE, x + dx * step / 10f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 5500, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** Asserts that a user could tap view, scrolling it into sight first. */
    static void reach(View view) {
        String name = view instanceof TextView ? view + " \"" + ((TextView) view).getText() + "\"" : view.toString();
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " is enabled", view.isEnabled());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        assertTrue(name + " is inside the window", view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(name + " is not under a dialog", dialog == null || !dialog.isShowing() || dialog.getWindow().getDecorView() == view.getRootView()
                || activityOf(dialog.getContext()) != activityOf(view.getContext()));
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof DrawerLayout) {
                DrawerLayout drawer = (DrawerLayout) child.getParent();
                boolean inDrawer = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY;
                assertTrue(name + " is not under the open drawer", inDrawer || !drawer.isDrawerOpen(GravityCompat.START));
            }
        }
    }

    /** The next screen that from opens (of type, skipping others), created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = nextIntent(from, type);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(classOf(intent), intent).setup();
        STARTED.put(screen.get(), screen);
        return type.cast(screen.get());
    }

    /** Back to screen once the screen above it closed: it pauses and comes back to the front. */
    public static void backTo(Activity screen) {
        STARTED.get(screen).pause().resume();
    }

    /**
     * Presses the back key on screen as a user does: its window in touch mode, as the user's taps
     * leave it (no view keeps the focus), and not under a dialog; the key goes down and up there.
     */
    public static void back(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("back is not pressed on a dialog", dialog == null || !dialog.isShowing() || activityOf(dialog.getContext()) != screen);
        screen.getWindow().getDecorView().requestFocusFromTouch();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Runs the main looper, its clock going on as time passes, and draws the screens' frames (which move
     * their slides and scrolls on), until the condition holds (at most 30 s: the machine may be busy).
     */
    public static void await(BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!until.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (ActivityController<? extends Activity> screen : STARTED.values()) {
                View window = screen.get().getWindow().getDecorView();
                if (!screen.get().isDestroyed() && window.getWidth() > 0) window.draw(FRAME);
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root, shown, whose text holds text; null where there is none. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of type under root, in layout order; null where there is none. */
    public static <T extends View> T findFirst(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under view, in layout order, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView && view.isShown()) b.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
