/*
 * Rebuilds an Extras object from a Parcel by reading fields in a fixed order: an optional JSON
 * string, an int count, a SavedMethod, then a Metadata. Only after all four are read does
 * readCustomFields run.
 */
package app.payment.parcel;

import Rb.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.payment.meta.Metadata;

import org.json.JSONObject;

public final class PaymentDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      try {
         k_2.f(parcel, "parcel");
         Extras extras = new Extras();
         String json = parcel.readString();
         // A null string leaves json unset. Malformed JSON makes the JSONObject constructor throw,
         // and that exception reaches the caller through rethrow.
         if (json != null) {
            extras.json = new JSONObject(json);
         }
         extras.count = parcel.readInt();
         extras.saved = (SavedMethod) parcel.readParcelable(SavedMethod.class.getClassLoader());
         extras.metadata = (Metadata) parcel.readParcelable(Metadata.class.getClassLoader());
         extras.readCustomFields();
         return extras;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new Extras[size];
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
