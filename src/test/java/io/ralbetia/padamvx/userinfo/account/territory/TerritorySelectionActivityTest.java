package io.ralbetia.padamvx.userinfo.account.territory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.Territory;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

/** Choosing the territory among those of the parameters, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TerritorySelectionActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static void await(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theTerritoryChosenInTheListBecomesTheCurrentOneAndIsSaved() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(3000);
        // As on a first start with the territory still to choose: none current, none saved.
        AppSession.currentTerritory = new Territory();
        SharedPreferences saved = (SharedPreferences) AppSession.storage.preferences;
        saved.edit().remove("app_current_territory_parameters").commit();

        TerritorySelectionActivity screen = Robolectric.buildActivity(TerritorySelectionActivity.class).setup().get();
        await(300);
        RecyclerView list = screen.findViewById(R.id.recycler_territories);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("Demo town", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        screen.findViewById(R.id.btn_validate_territory).performClick();
        await(300);

        assertEquals("demo", AppSession.currentTerritory.territoryKey);
        assertTrue(saved.getString("app_current_territory_parameters", "").contains("\"territory_key\":\"demo\""));
    }
}
