package io.ralbetia.padamvx.userinfo.account.territory;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;


import app.model.User;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the territory, against the backend stand-in seeded with two territories. */
@RunWith(RobolectricTestRunner.class)
public class TerritorySelectionActivityTest {
    static BackendStandIn backend;

    /** The stand-in's seed with a second territory, "coast" (Coast town), like the first but for its key and name. */
    @BeforeClass
    public static void startBackend() throws Exception {
        JSONObject seed = new JSONObject(Files.readString(Path.of("stubs/backend/seed.json")));
        JSONObject coast = new JSONObject(seed.getJSONArray("territories").getJSONObject(0).toString())
                .put("territory_id", 2).put("territory_key", "coast").put("name", "Coast town");
        coast.getJSONObject("geography").put("name", "Coast town");
        seed.getJSONArray("territories").put(coast);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), seed.toString(), StandardCharsets.UTF_8);
        backend = new BackendStandIn(file.getPath());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** Picks the territory named in the list, validates, and returns the main screen opened then. */
    static MainActivity choose(TerritorySelectionActivity screen, String name) throws Exception {
        Launcher.click(screen.findViewById(R.id.recycler_territories), name);
        tap(screen.findViewById(R.id.btn_validate_territory));
        return Launcher.next(screen, MainActivity.class);
    }

    @Test
    public void theTerritoryChosenFromTheDrawerWhileSignedInHoldsWhenTheCustomerIsLoadedAgain() throws Exception {
        // The first start asks for a territory among the two.
        MainActivity main = choose(Launcher.next(Launcher.start(backend, MainActivity.class), TerritorySelectionActivity.class), "Demo town");
        assertEquals("demo", AppSession.currentTerritory.territoryKey);
        main = Launcher.signIn(main, "demo@example.com", "demo-password");

        Launcher.openDrawer(main);
        Launcher.click(main.findViewById(R.id.nav_view), "Demo town");
        main = choose(Launcher.next(main, TerritorySelectionActivity.class), "Coast town");
        assertEquals("coast", AppSession.currentTerritory.territoryKey);

        // The account screen loads the customer again: the stand-in kept the territory sent.
        Object before = ServiceLocator.currentCustomer;
        Launcher.account(main);
        await(() -> ServiceLocator.currentCustomer != before);
        assertEquals("coast", ((User) ServiceLocator.currentCustomer).territoryCode);
        assertEquals("coast", AppSession.currentTerritory.territoryKey);
    }
}
