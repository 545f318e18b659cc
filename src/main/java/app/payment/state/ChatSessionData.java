/*
 * Wraps one chat session id in an immutable Parcelable compared by value: writeToParcel writes the
 * id as a single string, and CREATOR reads that string back into a new instance.
 */
package app.payment.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The session of the payment screen's chat with the payment provider.
 */
public final class ChatSessionData implements Parcelable {
    public static final Parcelable.Creator<ChatSessionData> CREATOR = new Parcelable.Creator<ChatSessionData>() {
        @Override
        public ChatSessionData createFromParcel(Parcel parcel) {
            return new ChatSessionData(parcel.readString());
        }

        @Override
        public ChatSessionData[] newArray(int size) {
            return new ChatSessionData[size];
        }
    };

    public final String sessionId;

    public ChatSessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both rest on sessionId alone, null included, so two instances with
        // the same id, or both with null, are equal and hash alike.
        return obj instanceof ChatSessionData && Objects.equals(sessionId, ((ChatSessionData) obj).sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sessionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(sessionId);
    }
}
