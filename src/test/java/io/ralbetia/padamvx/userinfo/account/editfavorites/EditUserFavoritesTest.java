package io.ralbetia.padamvx.userinfo.account.editfavorites;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.User;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import servers.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class EditUserFavoritesTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static void await(long millis, BooleanSupplier until) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !until.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown text view whose text holds text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theSavedHomeFavouriteIsTheHomeShortcutsPlace() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("demo-password");
        signIn.findViewById(R.id.btn_validate_sign_in).performClick();
        await(5000, () -> ServiceLocator.currentScreen instanceof User);

        ActivityController<EditUserFavoritesActivity> favorites = Robolectric.buildActivity(EditUserFavoritesActivity.class).setup();
        RecyclerView list = favorites.get().findViewById(R.id.recycler_favorites);
        list.getChildAt(0).performClick();
        Intent pick = shadowOf(favorites.get()).getNextStartedActivity();
        SearchAutocompleteActivity search = Robolectric.buildActivity(SearchAutocompleteActivity.class, pick).setup().get();
        ((EditText) search.binding.inputField).setText("Stat");
        await(5000, () -> find(search.getWindow().getDecorView(), "Station") != null);
        ((View) find(search.getWindow().getDecorView(), "Station").getParent()).performClick();
        assertTrue(search.isFinishing());
        favorites.pause().resume();
        await(500, () -> false);
        // The home row now shows the stop picked; saving sends it and closes the screen once the backend kept it.
        assertNotNull(find(list, "Station"));
        favorites.get().findViewById(R.id.btn_save_favorites).performClick();
        await(5000, () -> favorites.get().isFinishing());
        assertTrue(favorites.get().isFinishing());
    }
}
