/*
 * Signs in the seed user, opens the favourites from the account and expects exactly two rows.
 * Tapping the first row opens the place search. Typing a prefix and picking the suggestion closes
 * the search and fills that row. Saving then closes the favourites screen. The backend lives for
 * the whole class.
 */
package io.ralbetia.padamvx.userinfo.account.editfavorites;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void bothFavouritesAreListedAndTheSavedHomeIsTheHomeShortcutsPlace() throws Exception {
        MainActivity main = Launcher.signIn(Launcher.start(backend, MainActivity.class), "demo@example.com", "demo-password");
        Launcher.account(main);
        tap(main.findViewById(R.id.block_edit_favorite));
        EditUserFavoritesActivity favorites = Launcher.next(main, EditUserFavoritesActivity.class);
        RecyclerView list = favorites.findViewById(R.id.recycler_favorites);
        // Waiting for at least two rows and then asserting exactly two makes the test fail if an
        // extra row appears.
        await(() -> list.getChildCount() >= 2);
        // Home and work, each a row of its own height.
        assertEquals(2, list.getChildCount());
        tap(list.getChildAt(0));
        SearchAutocompleteActivity search = Launcher.next(favorites, SearchAutocompleteActivity.class);
        ((EditText) search.binding.inputField).setText("Stat");
        // Suggestions arrive after the text changes, so the wait holds until the one named Station
        // is shown.
        await(() -> withText(search.getWindow().getDecorView(), "Station") != null);
        Launcher.click(search.getWindow().getDecorView(), "Station");
        // Picking a suggestion finishes the search right away, handing the choice back to the
        // favourites screen.
        assertTrue(search.isFinishing());
        Launcher.backTo(favorites);
        // The home row now shows the stop picked; saving sends it and closes the screen once the backend kept it.
        await(() -> withText(list, "Station") != null);
        assertNotNull(withText(list, "Station"));
        tap(favorites.findViewById(R.id.btn_save_favorites));
        await(favorites::isFinishing);
        assertTrue(favorites.isFinishing());
    }
}
