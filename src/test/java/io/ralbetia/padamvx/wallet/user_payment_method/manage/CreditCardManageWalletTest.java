package io.ralbetia.padamvx.wallet.user_payment_method.manage;

import static io.ralbetia.padamvx.wallet.WalletSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.CompositeAdapter;
import app.model.PaymentSource;

import io.ralbetia.padamvx.wallet.WalletSession;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's saved cards (the default one first): a tap makes a card the default, a long tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardManageWalletTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aSavedCardIsMadeTheDefaultAndAnotherRemoved() throws Exception {
        WalletSession.signIn();
        WalletSession.approvePayments();
        addCard();
        addCard();
        CreditCardManageWalletActivity cards = Robolectric.buildActivity(CreditCardManageWalletActivity.class).setup().get();
        RecyclerView list = cards.binding.recyclerView;
        await(() -> list.getChildCount() == 2);
        PaymentSource second = card(list, 1);
        list.getChildAt(1).performClick();
        await(() -> card(list, 0).id == second.id);
        assertTrue(card(list, 0).isDefault);
        list.getChildAt(1).performLongClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(second.id, card(list, 0).id);
    }

    /** The add-card screen, a valid card, saved. */
    static void addCard() throws Exception {
        CreditCardAddWalletActivity add = Robolectric.buildActivity(CreditCardAddWalletActivity.class).setup().get();
        add.cardForm.numberInput.setText("4242424242424242");
        add.cardForm.expiryInput.setText("12/40");
        add.cardForm.cvcInput.setText("123");
        add.binding.submitButton.performClick();
        await(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    static PaymentSource card(RecyclerView list, int row) {
        return (PaymentSource) ((CompositeAdapter) list.getAdapter()).items.get(row);
    }
}
