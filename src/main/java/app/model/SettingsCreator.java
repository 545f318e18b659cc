/*
 * Rebuilds a RequirementCategory from JSON text, id, name, label, three ints for minimum, maximum
 * and position, and a holder, read in that order. Absent strings keep the constructor's values,
 * and any exception is rethrown unchanged.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class SettingsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            RequirementCategory requirementCategory = new RequirementCategory();
            String json = parcel.readString();
            if (json != null) {
                requirementCategory.json = new JSONObject(json);
            }
            requirementCategory.id = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                requirementCategory.name = name;
            }
            String label = parcel.readString();
            if (label != null) {
                requirementCategory.label = label;
            }
            // Minimum, maximum and position are taken as read, with no range check.
            requirementCategory.minimum = parcel.readInt();
            requirementCategory.maximum = parcel.readInt();
            requirementCategory.position = parcel.readInt();
            String holder = parcel.readString();
            if (holder != null) {
                // valueOf matches the constant name exactly, not a stored value, so an unknown
                // name throws IllegalArgumentException, which leaves through rethrow.
                requirementCategory.holder = ItemHolder.valueOf(holder);
            }
            return requirementCategory;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequirementCategory[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
