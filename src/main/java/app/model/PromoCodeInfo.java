/*
 * Holds an invoice's promo code and carries it through an Android Parcel: the JSON constructor
 * reads it, writeToParcel writes the one string and CREATOR reads it back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The promo code applied to an invoice.
 */
public final class PromoCodeInfo implements Parcelable {
    public static final Parcelable.Creator<PromoCodeInfo> CREATOR = new Parcelable.Creator<PromoCodeInfo>() {
        @Override
        public PromoCodeInfo createFromParcel(Parcel parcel) {
            PromoCodeInfo info = new PromoCodeInfo();
            // String.valueOf turns a null string read from the parcel into the text "null", so
            // code is never null here.
            info.code = String.valueOf(parcel.readString());
            return info;
        }

        @Override
        public PromoCodeInfo[] newArray(int size) {
            return new PromoCodeInfo[size];
        }
    };

    public String code = "";

    public PromoCodeInfo() {
    }

    /** Reads "code"; an absent code stays "". */
    public PromoCodeInfo(org.json.JSONObject json) {
        code = json.optString("code", code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The only value written, matching the single readString in CREATOR.
        parcel.writeString(code);
    }
}
