package app.pass;

import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.BookedRide.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's wallet, signed in as the stand-in's seed user (one expired pass, then one still valid). */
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

    static MainActivity signedIn() throws Exception {
        return Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
    }

    @Test
    public void theDrawersWalletShowsTheFirstPassStillValid() throws Exception {
        MainActivity main = signedIn();
        Launcher.drawer(main, "Wallet");
        await(20000, () -> main.findViewById(R.id.tv_pass_valid_to) != null);
        View card = main.findViewById(R.id.block_pass_first);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Pass Monthly pass|Monthly pass|PASS-7-0002|", texts(card));
        // The drawer's wallet shows the balance the wallet loaded, not the one held when the screen opened.
        assertTrue(texts(main.findViewById(R.id.block_menu_list)).contains("Wallet (20.00)|"));
    }

    @Test
    public void theDrawerHeadersWalletLinkOpensTheWallet() throws Exception {
        MainActivity main = signedIn();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        View link = SearchedHome.withText(main.findViewById(R.id.block_header), "Wallet");
        assertTrue(link.isShown());
        tap(link);
        await(20000, () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PassFragment);
        assertTrue(main.findViewById(R.id.block_pass_second).isShown());
    }
}
