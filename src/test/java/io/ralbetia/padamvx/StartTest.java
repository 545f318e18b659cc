package io.ralbetia.padamvx;

import static io.ralbetia.padamvx.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.home.HomeFragment;
import app.session2.AppSession;

import io.ralbetia.padamvx.utils.ActivityContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by every test in the class: created in startBackend and closed in stopBackend.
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

    @Test
    public void theSplashLoadsTheParametersAndOpensTheHomeWithItsSearchAndDrawer() throws Exception {
        MainActivity main = Launcher.start(backend, MainActivity.class);
        // The seed's only territory became the current one.
        assertEquals("demo", AppSession.currentTerritory.territoryKey);
        // Also waiting for a queued started activity makes sure the drain loop below has something
        // to collect once the home is shown.
        await(() -> main.findViewById(R.id.tv_home_search) != null && main.findViewById(R.id.tv_home_search).isShown()
                && shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertEquals(main.getString(R.string.title_search_ride), main.getTitle().toString());
        TextView search = main.findViewById(R.id.tv_home_search);
        assertTrue(search.isShown());
        assertEquals(main.getString(R.string.search_destination_hint), search.getHint().toString());
        // The first launch asks for the location and shows the onboarding over the home, which stays.
        List<String> opened = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue. An
        // intent with no component is recorded by its action instead.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        // The list is the failure message, so a failing run shows which screens were started.
        assertTrue(opened.toString(), opened.contains(ActivityContainer.class.getName()));

        Launcher.openDrawer(main);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The menu's rows appear only after a while, so collecting them before any child exists
        // would give an empty list.
        await(() -> ((ViewGroup) main.findViewById(R.id.block_menu_list)).getChildCount() > 0);
        List<String> menu = new ArrayList<>();
        StartApp.collectTexts(main.findViewById(R.id.block_menu_list), menu);
        // Signed out: no rides, notifications or wallet.
        assertEquals(Arrays.asList("Search a ride", "Service information"), menu);
        List<String> drawerTexts = new ArrayList<>();
        StartApp.collectTexts(drawer, drawerTexts);
        // Searches the whole drawer, not only the menu block, for the territory name and for the
        // absence of the wallet entry.
        assertTrue(drawerTexts.toString(), drawerTexts.contains("Demo town") && !drawerTexts.contains("Wallet"));
    }
}
