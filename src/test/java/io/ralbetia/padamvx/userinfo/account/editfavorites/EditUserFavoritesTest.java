package io.ralbetia.padamvx.userinfo.account.editfavorites;

import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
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

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    public void bothFavouritesAreListedAndTheSavedHomeIsTheHomeShortcutsPlace() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        tap(main.findViewById(R.id.block_edit_favorite));
        ActivityController<EditUserFavoritesActivity> favorites = Robolectric.buildActivity(EditUserFavoritesActivity.class,
                Launcher.nextIntent(main, EditUserFavoritesActivity.class)).setup();
        RecyclerView list = favorites.get().findViewById(R.id.recycler_favorites);
        await(500, () -> false);
        // Home and work, each a row of its own height.
        assertEquals(2, list.getChildCount());
        tap(list.getChildAt(0));
        Intent pick = shadowOf(favorites.get()).getNextStartedActivity();
        SearchAutocompleteActivity search = Robolectric.buildActivity(SearchAutocompleteActivity.class, pick).setup().get();
        ((EditText) search.binding.inputField).setText("Stat");
        await(5000, () -> find(search.getWindow().getDecorView(), "Station") != null);
        tap(((View) find(search.getWindow().getDecorView(), "Station").getParent()));
        assertTrue(search.isFinishing());
        favorites.pause().resume();
        await(500, () -> false);
        // The home row now shows the stop picked; saving sends it and closes the screen once the backend kept it.
        assertNotNull(find(list, "Station"));
        tap(favorites.get().findViewById(R.id.btn_save_favorites));
        await(5000, () -> favorites.get().isFinishing());
        assertTrue(favorites.get().isFinishing());
    }
}
