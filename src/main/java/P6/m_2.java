package P6;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;

import kotlin.jvm.functions.Function1;

/**
 * Readers of the bank-authorization state: x reads the payload load.
 */
public final class m_2 {
    public static final Function1<Object, Object> x = state -> ((PartnerAuthState) state).getPayload();
}
