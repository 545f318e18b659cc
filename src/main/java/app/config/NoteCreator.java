package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds a Note from a Parcel: a JSON string, then the index, an enabled byte and the text. A
 * JSONException is only printed, and the partly filled Note is still returned, with every field
 * after the JSON left at its default.
 */
public final class NoteCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new BaseConfig[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Note note = new Note();
        try {
            String it = parcel.readString();
            if (it != null) {
                note.json = new JSONObject(it);
            }
            note.index = parcel.readInt();
            note.enabled = parcel.readByte() != 0;
            // The text is taken as read, so it can be null.
            note.text = parcel.readString();
        } catch (JSONException e6) {
            e6.printStackTrace();
        }
        return note;
    }
}
