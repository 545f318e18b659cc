/*
 * One-argument callback. When H is called, it saves a SEPA payment method through the presenter,
 * using the stored position, the method's payload as LocalizedText, and the stored success and
 * error callbacks.
 */
package app.payment.ui;

import Db.x_2;

import Qb.c_2;
import Qb.e_2;

import Rb.l_2;

import app.payment2.StripePaymentHandler;
import app.sdk.SdkHost;
import text.LocalizedText;

public final class SelectMethodCallback extends l_2 implements c_2 {
   public final StripePaymentHandler presenter;
   public final SdkHost method;
   public final int position;
   public final c_2 callback;
   public final e_2 errorCallback;

   public SelectMethodCallback(StripePaymentHandler presenter, int position, SdkHost method, c_2 callback, e_2 errorCallback) {
      super(1);
      this.presenter = presenter;
      this.position = position;
      this.method = method;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public final Object H(Object p1) {
      String it = (String) p1;
      // The cast throws ClassCastException if payload holds anything other than a LocalizedText.
      LocalizedText payload = (LocalizedText) this.method.payload;
      c_2 callback = this.callback;
      e_2 errorCallback = this.errorCallback;
      this.presenter.saveSepaPaymentMethod(this.position, payload, callback, errorCallback);
      // Returns x_2.a whatever the save does; the save's outcome arrives only through callback and
      // errorCallback.
      return x_2.a;
   }
}
