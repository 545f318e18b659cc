/*
 * Holds five colours as long ARGB values. The default set is built in the theme's composition
 * local.
 */
package financialtheme;

/**
 * The colours of the bank-link screens, ARGB.
 */
public final class FinancialColors {
    public final long textPrimary;
    public final long textSecondary;
    /**
     * Brand text and brand icon are separate fields, even though the default theme gives both the
     * same value.
     */
    public final long textBrand;
    public final long iconBrand;
    public final long border;

    public FinancialColors(long textPrimary, long textSecondary, long textBrand, long iconBrand, long border) {
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textBrand = textBrand;
        this.iconBrand = iconBrand;
        this.border = border;
    }
}
