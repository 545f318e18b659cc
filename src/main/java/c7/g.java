package c7;

/**
 * The theme locals of the bank screens: e their colours.
 */
public final class g {
    public static final O.D0_2 e = new O.D0_2("LocalFinancialConnectionsColors",
            new b_2(0xFF30313DL << 32, 0xFFFFFFFFL << 32, 0xFFE0E6EBL << 32));

    private g() {
    }
}
