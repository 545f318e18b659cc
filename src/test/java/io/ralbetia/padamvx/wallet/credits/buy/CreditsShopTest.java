package io.ralbetia.padamvx.wallet.credits.buy;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static io.ralbetia.padamvx.Launcher.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.CardMethodSection;
import app.session.ServiceLocator;

import com.stripe.android.Stripe;

import io.ralbetia.padamvx.BookedRide;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SearchedHome;
import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.padamvx.wallet.WalletSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet's credits shop: a pack paid by card raises the balance only when both the card network and the backend approve the payment. */
@RunWith(RobolectricTestRunner.class)
public class CreditsShopTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aPackPaidByAnApprovedCardRaisesTheBalance() throws Exception {
        MainActivity main = SearchedHome.homeWithResults("Station", "University", SearchedHome.inDays(1));
        VelbeBexActivity payment = BookedRide.paymentOfTheFirstRide(main);
        CreditsShopActivity shop = shop(payment);
        WalletSession.approvePayments();
        CreditsShopPayActivity pay = payFirstPackByCard(shop);
        assertTrue(pay.isFinishing());
        // Back from the shop, the ride paid with the credits mode still chosen: the drawer holds the 30 credits less the ride's 2.54, as the backend does.
        Launcher.back(shop);
        Launcher.backTo(payment);
        UpcomingRideActivity ride = Launcher.next(BookedRide.payWithCredits(payment), UpcomingRideActivity.class);
        BookedRide.closeTheLuggageSheet();
        Launcher.back(ride);
        assertTrue(payment.isFinishing());
        Launcher.backTo(main);
        Launcher.openDrawer(main);
        assertNotNull(withText(main.findViewById(R.id.block_menu_list), "Wallet (27.46)"));
        assertEquals(27.46, balance(), 0.001);
    }

    @Test
    public void aDeclinedPaymentShowsTheErrorAndLeavesTheBalance() throws Exception {
        MainActivity main = SearchedHome.homeWithResults("Station", "University", SearchedHome.inDays(1));
        CreditsShopPayActivity pay = payFirstPackByCard(shop(BookedRide.paymentOfTheFirstRide(main)));
        assertFalse(pay.isFinishing());
        assertEquals("Your card was declined.", Launcher.closeAlert());
        assertEquals(20.0, balance(), 0.001);
        // Again, the card approved by its network but the payment declined by the backend.
        Stripe.setTestOutcome(true);
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("The payment was declined", Launcher.closeAlert());
        assertFalse(pay.isFinishing());
        assertEquals(20.0, balance(), 0.001);
    }

    /** The shop, opened by the credits mode's buy button on the payment screen of a ride found. */
    static CreditsShopActivity shop(VelbeBexActivity payment) throws Exception {
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Credits");
        Launcher.click(payment.findViewById(R.id.block_choose_payment_mode), "Buy credits");
        return Launcher.next(payment, CreditsShopActivity.class);
    }

    /** Shop: pick the first pack (10 credits for 10), buy; pay screen: the card mode, a valid card, pay. */
    static CreditsShopPayActivity payFirstPackByCard(CreditsShopActivity shop) throws Exception {
        RecyclerView packs = shop.findViewById(R.id.recycler_credits);
        await(() -> packs.getChildCount() > 0);
        tap(packs.getChildAt(0));
        // The buy and pay buttons say what they do.
        assertEquals("Buy credits", ((TextView) shop.findViewById(R.id.btn_buy_credits)).getText().toString());
        tap(shop.findViewById(R.id.btn_buy_credits));
        CreditsShopPayActivity pay = Launcher.next(shop, CreditsShopPayActivity.class);
        await(() -> pay.loader != null);
        LinearLayout modes = pay.findViewById(R.id.block_credits_pay_methods);
        for (int i = 0; i < pay.loader.getModes().size(); i++) {
            if (pay.loader.getModes().get(i) instanceof CardMethodSection) {
                tap(modes.getChildAt(2 * i));
            }
        }
        assertEquals("Pay", ((TextView) pay.findViewById(R.id.btn_pay)).getText().toString());
        ((EditText) pay.findViewById(R.id.et_card_number)).setText("4242424242424242");
        ((EditText) pay.findViewById(R.id.et_card_expiry)).setText("12/40");
        ((EditText) pay.findViewById(R.id.et_card_cvc)).setText("123");
        tap(pay.findViewById(R.id.btn_pay));
        await(() -> pay.isFinishing() || Launcher.alert() != null);
        return pay;
    }

    /** The balance the app loads (payment/get-credit-balance). */
    static double balance() throws Exception {
        boolean[] done = new boolean[1];
        ServiceLocator.getNotifications().fetchPaymentData(null, () -> done[0] = true, () -> done[0] = true);
        await(() -> done[0]);
        return ServiceLocator.getNotifications().balance;
    }
}
