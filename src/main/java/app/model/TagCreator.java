/*
 * Rebuilds an ActionButton through its setters: an int id, then code, color, text color and
 * destination strings, each setter called only when its string is present. No JSON is parsed, so
 * there is no exception handling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Rb.k_2.f(parcel, "parcel");
        ActionButton actionButton = new ActionButton();
        // The id is read first, so the writer must put it before the strings.
        actionButton.setMId(parcel.readInt());
        String code = parcel.readString();
        if (code != null) {
            actionButton.setMCode(code);
        }
        String color = parcel.readString();
        if (color != null) {
            actionButton.setMColor(color);
        }
        String textColor = parcel.readString();
        if (textColor != null) {
            actionButton.setMTextColor(textColor);
        }
        String destination = parcel.readString();
        if (destination != null) {
            actionButton.setMDestination(destination);
        }
        return actionButton;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActionButton[i];
    }
}
