/*
 * Rebuilds a CategoryItem from a parcel, reading its fields in a fixed order: JSON text, id,
 * categoryId, an enabled byte, name, label, type, settings JSON and a default-in-category byte.
 * Each nullable string overwrites its field only when present, so a null leaves the value the
 * no-argument constructor set. A JSON parse failure is rethrown unchanged through rethrow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class AccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            Rb.k_2.f(parcel, "parcel");
            CategoryItem categoryItem = new CategoryItem();
            String json = parcel.readString();
            if (json != null) {
                categoryItem.json = new JSONObject(json);
            }
            categoryItem.id = parcel.readInt();
            categoryItem.categoryId = parcel.readInt();
            categoryItem.isEnabled = parcel.readByte() != 0;
            String name = parcel.readString();
            if (name != null) {
                categoryItem.name = name;
            }
            String label = parcel.readString();
            if (label != null) {
                categoryItem.label = label;
            }
            String type = parcel.readString();
            if (type != null) {
                categoryItem.type = ItemType.fromValue(type);
            }
            String settings = parcel.readString();
            if (settings != null) {
                categoryItem.settings = new JSONObject(settings);
            }
            // Runs after settings is assigned, even when the settings string was null, so meta is
            // built from whatever settings the item holds at this point.
            categoryItem.meta = new RequirementCategory(categoryItem.settings);
            categoryItem.isDefaultInCategory = parcel.readByte() != 0;
            return categoryItem;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new CategoryItem[i];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
