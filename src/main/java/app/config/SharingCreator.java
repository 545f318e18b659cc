/*
 * Rebuilds a Sharing from a Parcel in the order JSON string, id, name, item list, title and
 * description. name and items keep their defaults when a null was written, while id, title and
 * description take the read value even if it is null. A malformed JSON string is rethrown
 * unchecked.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Sharing[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            Sharing sharing = new Sharing();
            String it = parcel.readString();
            if (it != null) {
                sharing.json = new JSONObject(it);
            }
            sharing.id = parcel.readString();
            String readString = parcel.readString();
            if (readString != null) {
                sharing.name = readString;
            }
            // A null list written on the other side comes back as null from createStringArrayList,
            // and the default items are then kept.
            ArrayList<String> createStringArrayList = parcel.createStringArrayList();
            if (createStringArrayList != null) {
                sharing.items = createStringArrayList;
            }
            sharing.title = parcel.readString();
            sharing.description = parcel.readString();
            return sharing;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
