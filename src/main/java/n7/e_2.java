package n7;

/**
 * The colours of the payment forms' theme, as a composition local: p is the colour of secondary
 * icons (the lock of the secure-data row).
 */
public final class e_2 {
    public static final O.H_2 local = new O.H_2("LocalPaymentColors", new e_2(((long) 0xFF6A7383) << 32));

    public final long p;

    public e_2(long iconTint) {
        this.p = iconTint;
    }

    public static e_2 b(O.u_2 composer) {
        return (e_2) composer.k(local);
    }
}
