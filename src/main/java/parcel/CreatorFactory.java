/*
 * Turns a Parcel back into a FormArguments by reading values one after another with no field ids,
 * so read order alone ties each value to its constructor argument. A creator of any kind other
 * than 17 throws from both createFromParcel and newArray.
 */
package parcel;

import I7.i0_2;
import I7.j0_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.address.search.ShippingDetails;

import java.util.ArrayList;
import java.util.List;

import n8.a_2;

import payment.form.FormArguments;

import t7.e1_2;

/**
 * Rebuilds parcelled payment-sheet arguments; the kind tells which type: 17 is FormArguments (read
 * in the order its writeToParcel writes).
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 17) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        // FormArguments' class loader is used for every readParcelable below, so nested
        // parcelables are resolved through that loader.
        ClassLoader loader = FormArguments.class.getClassLoader();
        String paymentMethodCode = in.readString();
        // Booleans arrive as ints, and any non-zero value reads as true.
        boolean showCheckbox = in.readInt() != 0;
        boolean showCheckboxControlledFields = in.readInt() != 0;
        boolean isEligibleForCardBrandChoice = in.readInt() != 0;
        String merchantName = in.readString();
        a_2 amount = in.readParcelable(loader);
        // A leading int works as a null flag: 0 gives null with nothing more read; otherwise the
        // object's fields follow at once and are read through its CREATOR.
        i0_2 billingDetails = in.readInt() == 0 ? null : i0_2.CREATOR.createFromParcel(in);
        ShippingDetails shippingDetails = in.readInt() == 0 ? null : ShippingDetails.CREATOR.createFromParcel(in);
        e1_2 paymentMethodCreateParams = in.readParcelable(loader);
        // The collection has no null flag before it, so it is always read.
        j0_2 collection = j0_2.CREATOR.createFromParcel(in);
        boolean requiresMandate = in.readInt() != 0;
        // A count followed by that many parcelables; a count of 0 gives an empty list, and a
        // negative count makes the ArrayList constructor throw IllegalArgumentException.
        int count = in.readInt();
        List requiredFields = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            requiredFields.add(in.readParcelable(loader));
        }
        return new FormArguments(paymentMethodCode, showCheckbox, showCheckboxControlledFields, isEligibleForCardBrandChoice,
                merchantName, amount, billingDetails, shippingDetails, paymentMethodCreateParams, collection, requiresMandate,
                requiredFields);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 17) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        return new FormArguments[size];
    }
}
