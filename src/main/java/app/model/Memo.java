/*
 * Holds a memo with id, title, content, done and starred flags and both a text and a Date creation
 * time, and parcels those fields through writeToParcel. json and errors are not written and start
 * empty in the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.api.ApiModel;

public final class Memo implements ApiModel {

    public static final Parcelable.Creator<Memo> CREATOR = new android.support.v4.media.session.a_2(12);
    public int id;
    public String title;
    public String content;
    public boolean isDone;
    public String createdAt;
    public Date creationDate;
    public boolean isStarred;
    public JSONObject json;
    public final HashMap errors;

    public Memo(int id, String title, String content, boolean isDone, String createdAt, Date creationDate, boolean isStarred) {
        Rb.k_2.f(title, "title");
        Rb.k_2.f(content, "content");
        Rb.k_2.f(createdAt, "createdAt");
        Rb.k_2.f(creationDate, "creationDate");
        this.id = id;
        this.title = title;
        this.content = content;
        this.isDone = isDone;
        this.createdAt = createdAt;
        this.creationDate = creationDate;
        this.isStarred = isStarred;
        this.json = new JSONObject();
        this.errors = new HashMap<>();
    }

    @Override
    public final JSONObject getJson() {
        return this.json;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getErrors() {
        return this.errors;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Rb.k_2.f(out, "out");
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.content);
        // Booleans are written as 4-byte ints 1 or 0, not bytes, so a reader must use readInt for
        // isDone and isStarred.
        out.writeInt(this.isDone ? 1 : 0);
        out.writeString(this.createdAt);
        // creationDate goes through Java serialization, so it must be read back with
        // readSerializable at this position.
        out.writeSerializable(this.creationDate);
        out.writeInt(this.isStarred ? 1 : 0);
    }
}
