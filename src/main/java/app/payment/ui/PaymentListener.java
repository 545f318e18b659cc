/*
 * Receives text messages and changes to a keyed enabled flag.
 */
package app.payment.ui;

public interface PaymentListener {
   void onMessage(String message);

   void onStateChanged(String key, boolean enabled);
}
