/*
 * Rebuilds a History record from a Parcel by reading optional JSON, a version, a type string, a
 * nested BaseConfig, a source string, extras pairs and a time zone. Enum fields travel as value
 * strings and are mapped back with findByValue. Null reads keep History's defaults. Reads are
 * positional, so this sequence must match the writer's. JSON parse errors leave unchecked through
 * rethrow.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

import org.json.JSONObject;

import Rb.k_2;

import app.ui.util.ComposeUtils;

import app.core.EnumLike;

public final class PreferencesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            k_2.f(parcel, "parcel");
            History history = new History();
            String readString = parcel.readString();
            if (readString != null) {
                history.json = new JSONObject(readString);
            }
            history.version = parcel.readInt();
            String typeValue = parcel.readString();
            if (typeValue != null) {
                // Maps the stored value string back to the matching HistoryType constant.
                history.type = (HistoryType) ComposeUtils.findByValue((EnumLike[]) HistoryType.values(), typeValue);
            }
            ClassLoader classLoader = BaseConfig.class.getClassLoader();
            BaseConfig baseConfig = (BaseConfig) parcel.readParcelable(classLoader);
            if (baseConfig != null) {
                history.config = baseConfig;
            }
            String sourceValue = parcel.readString();
            if (sourceValue != null) {
                // Same mapping as the type above, here over HistorySource constants.
                history.source = (HistorySource) ComposeUtils.findByValue((EnumLike[]) HistorySource.values(), sourceValue);
            }
            if (!history.extras.isEmpty()) {
                // A pair is stored only when both key and value are non-null.
                int readInt = parcel.readInt();
                for (int i = 0; i < readInt; i++) {
                    String key = parcel.readString();
                    if (key != null) {
                        String value = parcel.readString();
                        if (value != null) {
                            history.extras.put(key, value);
                        }
                    }
                }
            }
            if (parcel.readString() != null) {
                String timeZoneId = parcel.readString();
                k_2.c(timeZoneId);
                history.timeZoneId = timeZoneId;
                // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a
                // zone is always set, while timeZoneId keeps the ID exactly as read.
                TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
                k_2.e(timeZone, "getTimeZone(...)");
                history.timeZone = timeZone;
            }
            return history;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new History[size];
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
