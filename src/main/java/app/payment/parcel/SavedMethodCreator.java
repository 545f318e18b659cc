/*
 * Rebuilds a SavedMethod from a Parcel in a fixed order: an optional JSON string, a byte read as a
 * boolean, then an int count. The values must have been written in that same order.
 */
package app.payment.parcel;

import Rb.k_2;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class SavedMethodCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      try {
         k_2.f(parcel, "parcel");
         SavedMethod method = new SavedMethod();
         String json = parcel.readString();
         if (json != null) {
            method.json = new JSONObject(json);
         }
         // Any nonzero byte reads as true and zero reads as false.
         method.flag = parcel.readByte() != 0;
         method.count = parcel.readInt();
         return method;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new SavedMethod[size];
   }

   // Rethrows checked exceptions (such as JSONException) without wrapping them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
