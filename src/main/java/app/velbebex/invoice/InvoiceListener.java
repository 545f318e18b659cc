package app.velbebex.invoice;

/**
 * The screen that owns an invoice summary (the ride payment screen): the summary's promo-code
 * and details buttons act on it.
 */
public interface InvoiceListener {
}
