package app.rides.ui;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import app.api.PropositionRepository;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ride search of the home screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void withNoRideBeforeTheWaitingListHorizonTheSearchFailsWithTheBackendsMessage() throws Exception {
        // Tomorrow, before the waiting list's horizon.
        SearchedHome.searchWithNoRide(SearchedHome.inDays(1));
        // The alert appears only after the search answer arrives, so the test waits for it.
        await(() -> Launcher.alert() != null);
        // The alert text is passed as the assertion message, so a failure prints the text actually
        // shown.
        assertTrue(Launcher.alert(), Launcher.alert().startsWith("No ride is available"));
        // The test reads the failed search's results from the repository that ServiceLocator
        // returns.
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        assertEquals(Integer.valueOf(705), search.searchData.getResults().get(0).limit);
    }

    @Test
    public void theResultsBackArrowTakesTheUserBackToTheForm() throws Exception {
        MainActivity home = SearchedHome.homeWithResults("Station", "University", SearchedHome.inDays(1));
        // The toolbar is taken as the first child of the home's toolbar block.
        Toolbar bar = (Toolbar) ((ViewGroup) home.findViewById(R.id.block_home_toolbar)).getChildAt(0);
        // The arrow is drawn in a colour that reads on the bar's (3:1, the contrast WCAG asks of icons).
        ImageButton arrow = Launcher.findFirst(bar, ImageButton.class);
        // Expects the arrow to be tinted with a PorterDuffColorFilter; any other filter type makes
        // this cast fail.
        int drawn = ((PorterDuffColorFilter) arrow.getDrawable().getColorFilter()).getColor();
        // The contrast ratio ranges from 1 for equal colours to 21 for black on white, so a value
        // of 3 or more passes.
        assertTrue(ColorUtils.calculateContrast(drawn, ((ColorDrawable) bar.getBackground()).getColor()) >= 3);
        tap(arrow);
        // The form view is waited for until it is both present and shown.
        await(() -> home.findViewById(R.id.fl_search) != null && home.findViewById(R.id.fl_search).isShown());
        assertTrue(home.findViewById(R.id.fl_search).isShown());
        assertEquals("Search a ride", home.getTitle().toString());
        // Back on the form, the results' Book button is no longer in the actions block.
        assertNull(Launcher.withText(home.findViewById(R.id.block_actions), "Book"));
        // The form keeps the arrow, which steps back from the places chosen to the home's search field.
        tap(Launcher.findFirst(bar, ImageButton.class));
        // The second tap leaves the form for the home's search field, and the toolbar block is
        // hidden again.
        await(() -> home.findViewById(R.id.tv_home_search) != null && home.findViewById(R.id.tv_home_search).isShown());
        assertTrue(home.findViewById(R.id.tv_home_search).isShown());
        assertFalse(home.findViewById(R.id.block_home_toolbar).isShown());
    }
}
