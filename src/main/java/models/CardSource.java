package models;

/**
 * A card of a payment source as the API describes it: checks of address and code, brand, country,
 * last digits, expiry, funding (1 credit, 2 debit, 3 prepaid, 4 unknown; 0 unsaid), 3-D Secure
 * support and tokenization.
 */
public final class CardSource {
    public final String addressLine1Check;
    public final String addressZipCheck;
    public final BrandType brand;
    public final String country;
    public final String cvcCheck;
    public final String dynamicLast4;
    public final Integer expMonth;
    public final Integer expYear;
    public final int funding;
    public final String last4;
    public final com.stripe.android.model.SourceTypeModel$Card$ThreeDSecureStatus threeDSecureStatus;
    public final Tokenization tokenization;

    public CardSource(String addressLine1Check, String addressZipCheck, BrandType brand, String country, String cvcCheck,
            String dynamicLast4, Integer expMonth, Integer expYear, int funding, String last4,
            com.stripe.android.model.SourceTypeModel$Card$ThreeDSecureStatus threeDSecureStatus, Tokenization tokenization) {
        this.addressLine1Check = addressLine1Check;
        this.addressZipCheck = addressZipCheck;
        this.brand = brand;
        this.country = country;
        this.cvcCheck = cvcCheck;
        this.dynamicLast4 = dynamicLast4;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.funding = funding;
        this.last4 = last4;
        this.threeDSecureStatus = threeDSecureStatus;
        this.tokenization = tokenization;
    }
}
