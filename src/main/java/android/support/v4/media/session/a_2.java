/*
 * Implements Parcelable.Creator for the kind chosen at construction. Only kind 12 is handled; both
 * methods throw IllegalStateException for any other kind.
 */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.model.Memo;

/**
 * Rebuilds parcelled values; the kind tells which type: 12 is Memo.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 12) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        // Memo's order: id, title, content, isDone, createdAt, creationDate, isStarred.
        int id = parcel.readInt();
        // String.valueOf turns a null string read from the parcel into the text "null", so Memo
        // never gets a null title, content or createdAt.
        String title = String.valueOf(parcel.readString());
        String content = String.valueOf(parcel.readString());
        boolean isDone = parcel.readInt() != 0;
        String createdAt = String.valueOf(parcel.readString());
        // Reads must follow the order given above, or every later field is misaligned.
        Date creationDate = (Date) parcel.readSerializable();
        // The final int is isStarred, and any nonzero value means true.
        return new Memo(id, title, content, isDone, createdAt, creationDate, parcel.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 12) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        return new Memo[size];
    }
}
