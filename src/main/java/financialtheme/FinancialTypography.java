/*
 * Groups the four text styles the bank-link screens draw with.
 */
package financialtheme;

import text.TextStyle;

/**
 * The text styles of the bank-link screens.
 */
public final class FinancialTypography {
    public final TextStyle headline;
    public final TextStyle body;
    public final TextStyle detail;
    /**
     * This is the detail style at a heavier weight; in the default theme it is 14 sp at weight 600
     * against 400.
     */
    public final TextStyle detailEmphasized;

    public FinancialTypography(TextStyle headline, TextStyle body, TextStyle detail, TextStyle detailEmphasized) {
        this.headline = headline;
        this.body = body;
        this.detail = detail;
        this.detailEmphasized = detailEmphasized;
    }
}
