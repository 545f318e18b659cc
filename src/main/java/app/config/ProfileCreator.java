/*
 * Rebuilds a PricingConfig from a Parcel by reading optional JSON, a model ID, three nested
 * BaseConfig values (driver rate, ride rate and bus-line voting), then string pairs for errors.
 * Each nested value replaces the default only when non-null. Reads must follow the order used by
 * the writer. JSON parse errors leave unchecked through rethrow.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import Rb.k_2;

public final class ProfileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            k_2.f(parcel, "parcel");
            PricingConfig pricingConfig = new PricingConfig();
            String readString = parcel.readString();
            if (readString != null) {
                pricingConfig.setJsonData(new JSONObject(readString));
            }
            pricingConfig.setModelId(parcel.readInt());
            ClassLoader driverClassLoader = BaseConfig.class.getClassLoader();
            // All three nested reads use BaseConfig's loader, because each slot holds a
            // BaseConfig.
            BaseConfig driverConfig = (BaseConfig) parcel.readParcelable(driverClassLoader);
            if (driverConfig != null) {
                pricingConfig.setRateDriver(driverConfig);
            }
            ClassLoader rideClassLoader = BaseConfig.class.getClassLoader();
            BaseConfig rideConfig = (BaseConfig) parcel.readParcelable(rideClassLoader);
            if (rideConfig != null) {
                pricingConfig.setRateRide(rideConfig);
            }
            ClassLoader linesClassLoader = BaseConfig.class.getClassLoader();
            BaseConfig linesConfig = (BaseConfig) parcel.readParcelable(linesClassLoader);
            if (linesConfig != null) {
                pricingConfig.setVoteForBusLines(linesConfig);
            }
            // The new config has no errors yet: the writer's count and pairs fill them.
            if (pricingConfig.getErrors().isEmpty()) {
                // A pair is added only when both key and value are non-null; a count of 3 with one
                // null value yields two errors.
                int readInt = parcel.readInt();
                for (int i = 0; i < readInt; i++) {
                    String key = parcel.readString();
                    if (key != null) {
                        String value = parcel.readString();
                        if (value != null) {
                            pricingConfig.getErrors().put(key, value);
                        }
                    }
                }
            }
            return pricingConfig;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new PricingConfig[size];
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
