package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account: id, whether it is live, two counts (used and allowed), the holder role, name, type
 * (a code) and token (or null).
 */
public final class Account implements Parcelable {
    public static final Parcelable.Creator<Account> CREATOR = new parcel.MultiParcelCreator(21);

    public final String id;
    public final boolean livemode;
    public final int used;
    public final int allowed;
    public final Role role;
    public final String name;
    public final int type;
    public final Token token;

    public Account(String id, boolean livemode, int used, int allowed, Role role, String name, int type, Token token) {
        this.id = id;
        this.livemode = livemode;
        this.used = used;
        this.allowed = allowed;
        this.role = role;
        this.name = name;
        this.type = type;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(livemode ? 1 : 0);
        out.writeInt(used);
        out.writeInt(allowed);
        out.writeString(role.name());
        out.writeString(name);
        out.writeString(k8.StringCodes.toText(type));
        if (token == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            token.writeToParcel(out, flags);
        }
    }
}
