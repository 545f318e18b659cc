package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds a UserProfile in UserProfile.writeToParcel's order. The profile is read again from its
 * JSON, which gives back the same read errors, so their count tells how many key/error pairs
 * follow the activation status.
 */
public final class ProfileCreator implements Parcelable.Creator<UserProfile> {
    @Override
    public UserProfile createFromParcel(Parcel parcel) {
        String raw = parcel.readString();
        UserProfile profile;
        try {
            profile = raw != null ? new UserProfile(new JSONObject(raw)) : new UserProfile();
        } catch (JSONException e) {
            profile = new UserProfile();
        }
        profile.setSessionToken(parcel.readString());
        profile.setUserId(parcel.readInt());
        profile.setFirstName(parcel.readString());
        profile.setLastName(parcel.readString());
        profile.setEmail(parcel.readString());
        profile.setPhoneNumber(parcel.readString());
        parcel.readString();
        int errors = profile.getParseErrors().size();
        for (int i = 0; i < errors; i++) {
            parcel.readString();
            parcel.readString();
        }
        profile.setDriverId(parcel.readInt());
        parcel.readString();
        profile.setExtraInfo(parcel.readString());
        return profile;
    }

    @Override
    public UserProfile[] newArray(int size) {
        return new UserProfile[size];
    }
}
