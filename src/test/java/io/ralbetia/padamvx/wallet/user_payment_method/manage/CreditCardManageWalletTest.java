/*
 * Adds two cards from the wallet of the seed user, with payments approved, then manages them on
 * the saved-cards screen. The list must show the first card added as the default, marked with a
 * check, ahead of the second. A tap on the second card must move it to the top as the default. A
 * long tap on the row that is now second must then remove the first card, leaving only the tapped
 * one.
 */
package io.ralbetia.padamvx.wallet.user_payment_method.manage;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.CompositeAdapter;
import app.model.PaymentSource;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.wallet.WalletSession;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet's saved cards, as typed (the default one first): a tap makes a card the default, a long tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardManageWalletTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void theTypedCardsAreSavedAndOneIsMadeTheDefaultAndAnotherRemoved() throws Exception {
        MainActivity main = WalletSession.openWallet();
        WalletSession.approvePayments();
        // The number is typed with spaces and the expiry with a two-digit year. The list later
        // shows this card as mastercard •••• 4444 with expiry 02/2029.
        addCard(main, "5555 5555 5555 4444", "02/29");
        addCard(main, "4242424242424242", "12/40");
        tap(main.findViewById(R.id.block_pass_second));
        CreditCardManageWalletActivity cards = Launcher.next(main, CreditCardManageWalletActivity.class);
        RecyclerView list = cards.binding.recyclerView;
        await(() -> list.getChildCount() == 2);
        // The trailing check mark appears only on the default card's label.
        assertEquals("mastercard •••• 4444 ✓", text(list, 0));
        assertEquals("02/2029", card(list, 0).getExpiryDate());
        assertEquals("visa •••• 4242", text(list, 1));
        // Kept so later checks can compare ids after the rows reorder.
        PaymentSource second = card(list, 1);
        tap(list.getChildAt(1));
        // Waits until the tapped card is the first item, which is where the default is listed.
        await(() -> card(list, 0).id == second.id);
        assertTrue(card(list, 0).isDefault);
        // After the reorder, row 1 holds the mastercard, so this long tap removes it and leaves
        // the visa.
        Launcher.longTap(list.getChildAt(1));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(second.id, card(list, 0).id);
    }

    /** The wallet's add-card screen, the card typed, saved. */
    static void addCard(MainActivity main, String number, String expiry) throws Exception {
        tap(main.findViewById(R.id.tv_wallet_add_card));
        CreditCardAddWalletActivity add = Launcher.next(main, CreditCardAddWalletActivity.class);
        add.cardForm.numberInput.setText(number);
        add.cardForm.expiryInput.setText(expiry);
        add.cardForm.cvcInput.setText("123");
        tap(add.binding.submitButton);
        await(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /**
     * Reads the model behind a row from the adapter's items rather than from the view. row is an
     * adapter position.
     */
    static PaymentSource card(RecyclerView list, int row) {
        return (PaymentSource) ((CompositeAdapter) list.getAdapter()).items.get(row);
    }

    static String text(RecyclerView list, int row) {
        // The label is the view inside the row that Launcher.withText finds for "••••".
        return ((TextView) Launcher.withText(list.getChildAt(row), "••••")).getText().toString();
    }
}
