/*
 * Rebuilds a BaseConfig from a Parcel by reading optional JSON, a model ID, and an enabled flag
 * stored as a single byte.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import Rb.k_2;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        k_2.f(parcel, "parcel");
        BaseConfig baseConfig = new BaseConfig();
        try {
            String readString = parcel.readString();
            if (readString != null) {
                baseConfig.setJsonData(new JSONObject(readString));
            }
            baseConfig.setModelId(parcel.readInt());
            // Any non-zero byte reads as enabled; only 0 reads as disabled.
            baseConfig.setEnabled(parcel.readByte() != 0);
            return baseConfig;
        } catch (JSONException e) {
            // On a JSON parse failure, the model ID and flag reads are skipped and the config is
            // returned with those fields at their defaults.
            e.printStackTrace();
            return baseConfig;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseConfig[size];
    }
}
