package app.pass;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.texts;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's wallet, signed in as the stand-in's seed user (one expired pass, then one still valid). */
@RunWith(RobolectricTestRunner.class)
public class PassFragmentTest {
    /**
     * Shared by both tests; signedIn() reads its URL each time it launches the app.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static MainActivity signedIn() throws Exception {
        return Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
    }

    @Test
    public void theDrawersWalletShowsTheFirstPassStillValid() throws Exception {
        MainActivity main = signedIn();
        Launcher.drawer(main, "Wallet");
        // The pass card is checked only once its valid-to view exists, which means the wallet has
        // loaded.
        await(() -> main.findViewById(R.id.tv_pass_valid_to) != null);
        View card = main.findViewById(R.id.block_pass_first);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card's texts, as Launcher.texts joins them, show the still-valid pass and not the
        // expired one listed before it.
        assertEquals("Pass Monthly pass|Monthly pass|PASS-7-0002|", texts(card));
    }

    @Test
    public void theDrawerHeadersWalletLinkOpensTheWallet() throws Exception {
        MainActivity main = signedIn();
        Launcher.openDrawer(main);
        // The link is looked up only inside the drawer header, so the drawer's own Wallet row
        // cannot match.
        View link = withText(main.findViewById(R.id.block_header), "Wallet");
        assertTrue(link.isShown());
        tap(link);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PassFragment);
        // A visible second pass block shows that the wallet loaded its passes.
        assertTrue(main.findViewById(R.id.block_pass_second).isShown());
        // Opened as the drawer's own row opens it: the drawer closed, the wallet's title.
        Launcher.awaitDrawerShut(main);
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerVisible(GravityCompat.START));
        assertEquals("Wallet", main.getTitle().toString());
    }
}
