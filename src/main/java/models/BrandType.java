package models;

/**
 * The brand of a card, by the code the API gives it (either form: "visa" or "Visa").
 */
public enum BrandType {
    AmericanExpress("amex", "American Express"),
    Discover("discover", "Discover"),
    JCB("jcb", "JCB"),
    DinersClub("diners", "Diners Club"),
    Visa("visa", "Visa"),
    MasterCard("mastercard", "MasterCard"),
    UnionPay("unionpay", "UnionPay"),
    Unknown("unknown", "Unknown");

    public final String code;
    public final String displayName;

    BrandType(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /** The brand of code; Unknown for none. */
    public static BrandType fromCode(String code) {
        for (BrandType brand : values()) {
            if (brand.code.equalsIgnoreCase(code) || brand.displayName.equalsIgnoreCase(code)) {
                return brand;
            }
        }
        return Unknown;
    }
}
