/*
 * Adds a SEPA mandate from the wallet of the seed user, signed in through WalletSession with
 * payments approved. A save with no IBAN must show the provider's refusal and keep the screen
 * open. A save with an IBAN must finish the screen. The wallet's SEPA list is then opened and must
 * hold exactly one mandate, of type sepa_debit, whose last4 are the IBAN's last four characters.
 */
package io.ralbetia.padamvx.wallet.user_payment_method.add;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PaymentSource;
import app.home2.CompositeAdapter;

import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.wallet.WalletSession;
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A SEPA debit mandate added from the wallet (an empty IBAN refused by the provider), then listed with the wallet's SEPA mandates. */
@RunWith(RobolectricTestRunner.class)
public class SepaAddWalletTest {
    /**
     * WalletSession keeps its backend in a static field and stop() clears it, so the next class's
     * start() creates a fresh one.
     */
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void anEmptyIbanIsRefusedAndAMandateSavedOnTheFormIsListedInTheWallet() throws Exception {
        MainActivity main = WalletSession.openWallet();
        WalletSession.approvePayments();
        tap(main.findViewById(R.id.tv_wallet_add_sepa));
        SepaAddWalletActivity add = Launcher.next(main, SepaAddWalletActivity.class);
        ((EditText) add.findViewById(R.id.tied_account_holder)).setText("Demo User");
        ViewGroup content = add.findViewById(android.R.id.content);
        // The save button is not looked up by id. It is taken as the second child of the content's
        // first LinearLayout, so any change to that layout breaks this line.
        Button save = (Button) ((LinearLayout) content.getChildAt(0)).getChildAt(1);
        tap(save);
        // The alert with the provider's message, once the loading dialog has gone.
        assertEquals("Your IBAN is incomplete.", Launcher.closeAlert());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.tied_iban)).setText("FR1420041010050500013M02606");
        tap(save);
        await(add::isFinishing);
        assertTrue(add.isFinishing());

        tap(main.findViewById(R.id.block_pass_third));
        SepaManageWalletActivity sepa = Launcher.next(main, SepaManageWalletActivity.class);
        RecyclerView list = sepa.binding.recyclerView;
        // Waits until the list has an adapter holding exactly one item, so the cast and get(0)
        // below see the saved mandate.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        PaymentSource mandate = (PaymentSource) ((CompositeAdapter) list.getAdapter()).items.get(0);
        assertEquals("sepa_debit", mandate.getJson().optString("type"));
        assertEquals("2606", mandate.last4);
    }
}
