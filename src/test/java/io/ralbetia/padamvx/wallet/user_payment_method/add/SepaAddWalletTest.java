package io.ralbetia.padamvx.wallet.user_payment_method.add;

import static io.ralbetia.padamvx.wallet.WalletSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PaymentSource;
import app.home2.CompositeAdapter;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.wallet.WalletSession;
import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A SEPA debit mandate added on the add-SEPA screen, then listed with the wallet's SEPA mandates. */
@RunWith(RobolectricTestRunner.class)
public class SepaAddWalletTest {
    @AfterClass
    public static void stopBackend() {
        WalletSession.stop();
    }

    @Test
    public void aSepaMandateSavedOnTheFormIsListedInTheWallet() throws Exception {
        WalletSession.signIn();
        WalletSession.approvePayments();
        SepaAddWalletActivity add = Robolectric.buildActivity(SepaAddWalletActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.tied_account_holder)).setText("Demo User");
        ((EditText) add.findViewById(R.id.tied_iban)).setText("FR1420041010050500013M02606");
        ViewGroup content = add.findViewById(android.R.id.content);
        Button save = (Button) ((LinearLayout) content.getChildAt(0)).getChildAt(1);
        save.performClick();
        await(add::isFinishing);
        assertTrue(add.isFinishing());

        SepaManageWalletActivity sepa = Robolectric.buildActivity(SepaManageWalletActivity.class).setup().get();
        RecyclerView list = sepa.binding.recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        PaymentSource mandate = (PaymentSource) ((CompositeAdapter) list.getAdapter()).items.get(0);
        assertEquals("sepa_debit", mandate.getJson().optString("type"));
    }
}
