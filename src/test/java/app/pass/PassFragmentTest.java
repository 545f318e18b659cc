package app.pass;

import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.User;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;


import menu.MenuAdapter;
import menu.NavigationItemHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;
import ui.navigation.Navigator;

/** The drawer's pass screen, signed in as the stand-in's seed user (one expired pass, then one still valid). */
@RunWith(RobolectricTestRunner.class)
public class PassFragmentTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static NavigationItemHolder passRow(RecyclerView menu) {
        for (NavigationItemHolder row : ((MenuAdapter) menu.getAdapter()).items) {
            if (row.node == Navigator.PASS_NODE) return row;
        }
        return null;
    }

    @Test
    public void thePassScreenShowsTheFirstPassStillValid() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(20000, () -> ServiceLocator.currentScreen instanceof User && signIn.isFinishing());
        // The sign-in opened the main screen itself (the started screens are one list for the app): only what the splash opens counts.
        while (shadowOf(signIn).getNextStartedActivity() != null) { }

        // The splash loads the parameters and the territory's product, then opens the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(20000, () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, AppSession.getProductId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView menu = main.findViewById(R.id.block_menu_list);
        await(20000, () -> passRow(menu) != null);
        passRow(menu).itemView.performClick();
        await(20000, () -> main.findViewById(R.id.tv_pass_valid_to) != null);
        View card = main.findViewById(R.id.block_pass_first);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Pass Monthly pass|Monthly pass|PASS-7-0002|", texts(card));
    }
}
