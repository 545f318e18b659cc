package io.ralbetia.padamvx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.session.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import http.HttpClient;

import servers.ServerConfig;

/**
 * Starts the app (not a test; run it with `mvn -o test -Dtest=StartApp`): the backend stand-in,
 * then the launcher activity under Robolectric, following each screen the app opens. For each
 * screen it prints the texts shown and saves a screenshot to target/start/.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {
    /**
     * Bounds the chain, so screens that keep opening further screens still end the run.
     */
    static final int MAX_SCREENS = 5;

    @Test
    public void start() throws Exception {
        try (BackendStandIn backend = new BackendStandIn()) {
            System.out.println("Backend stand-in: " + backend.url);
            ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
            HttpClient.servicesBaseUrl = backend.url;
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) throws when the package declares no launcher activity; when several match,
            // the first is taken.
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
            Intent intent = launch.setClassName(launch.getPackage(), launchers.get(0).activityInfo.name);
            File dir = new File("target/start");
            dir.mkdirs();
            // Stops after five screens, or as soon as a screen started no activity with a
            // component (intent is null).
            for (int screen = 1; screen <= MAX_SCREENS && intent != null; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // A fixed wait rather than a condition: data that loads later than three seconds
                // shows up only partly in the texts and screenshot.
                awaitMain(3000);
                View root = activity.getWindow().getDecorView();
                System.out.println("== Screen " + screen + ": " + type.getSimpleName());
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                for (String text : texts) {
                    System.out.println("  " + text);
                }
                File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
                saveScreenshot(root, png);
                System.out.println("  screenshot: " + png.getAbsolutePath());
                // Only screens holding a DrawerLayout get the drawer pass; openDrawer waits until
                // it has slid fully open.
                DrawerLayout drawer = Launcher.findFirst(root, DrawerLayout.class);
                if (drawer != null) {
                    Launcher.openDrawer(activity);
                    System.out.println("  -- its drawer, opened:");
                    texts.clear();
                    collectTexts(drawer, texts);
                    for (String text : texts) {
                        System.out.println("  " + text);
                    }
                    png = new File(dir, screen + "-" + type.getSimpleName() + "-drawer.png");
                    // The same root is drawn again, so this shot shows the open drawer over the
                    // screen.
                    saveScreenshot(root, png);
                    System.out.println("  screenshot: " + png.getAbsolutePath());
                }
                // Each call takes one intent off the activity's queue of started activities, so
                // the loop below skips those without a component until one names a screen class.
                intent = shadowOf(activity).getNextStartedActivity();
                while (intent != null && intent.getComponent() == null) {
                    System.out.println("  (opens outside the app: " + intent + ")");
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }
    }

    /**
     * Robolectric's native graphics copies its fonts from the first "fonts/" of the class path,
     * which is the app's package fonts: this puts the runtime's fonts ahead of it, in test-classes.
     */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws Exception {
            super(testClass);
            // The fonts folder sits in the directory StartApp was loaded from; once it exists,
            // later runs skip the copy, and within one run only the first jar found fills it.
            File fonts = new File(new File(StartApp.class.getProtectionDomain().getCodeSource().getLocation().toURI()), "fonts");
            for (URL url : Collections.list(StartApp.class.getClassLoader().getResources("fonts/"))) {
                if (fonts.isDirectory() || !"jar".equals(url.getProtocol())) {
                    continue;
                }
                fonts.mkdirs();
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (entry.getName().startsWith("fonts/") && !entry.isDirectory()) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            // The "fonts/" prefix is cut off, so an entry "fonts/a.ttf" becomes
                            // fonts/a.ttf in that folder.
                            Files.copy(in, new File(fonts, entry.getName().substring(6)).toPath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Always waits the whole span, even when the screen settles early, draining the main looper
     * about every 50 ms so work posted from other threads gets run.
     */
    static void awaitMain(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The texts of the shown text views, in layout order (an empty field shows its hint). */
    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Empty text falls back to the hint in brackets (an empty field hinted "Email" gives
            // "[Email]"), while text of spaces alone is dropped entirely.
            if (text == null || text.length() == 0) {
                CharSequence hint = textView.getHint();
                if (hint != null && hint.length() > 0) {
                    texts.add("[" + hint + "]");
                }
            } else if (text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static void saveScreenshot(View root, File png) throws Exception {
        // createBitmap rejects a zero size, so a window not laid out yet is saved as a 1×1 image
        // instead of failing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
