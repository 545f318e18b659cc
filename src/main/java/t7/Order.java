package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * An order: the role of who placed it, its tags, name, quantity, amount, currency, description,
 * the contact (or null), its status and its attributes (or null).
 */
public final class Order implements Parcelable {
    public static final Parcelable.Creator<Order> CREATOR = new parcel.MultiParcelCreator(15);

    public final Role role;
    public final LinkedHashSet tags;
    public final String name;
    public final int quantity;
    public final int amount;
    public final String currency;
    public final String description;
    public final Contact contact;
    public final String status;
    public final LinkedHashMap attributes;

    public Order(Role role, LinkedHashSet tags, String name, int quantity, int amount, String currency, String description, Contact contact, String status, LinkedHashMap attributes) {
        this.role = role;
        this.tags = tags;
        this.name = name;
        this.quantity = quantity;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.contact = contact;
        this.status = status;
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(role.name());
        out.writeInt(tags.size());
        for (Object item : tags) {
            out.writeString((String) item);
        }
        out.writeString(name);
        out.writeInt(quantity);
        out.writeInt(amount);
        out.writeString(currency);
        out.writeString(description);
        if (contact == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            contact.writeToParcel(out, flags);
        }
        out.writeString(status);
        if (attributes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(attributes.size());
            for (Object entry : attributes.entrySet()) {
                out.writeString((String) ((java.util.Map.Entry) entry).getKey());
                out.writeString((String) ((java.util.Map.Entry) entry).getValue());
            }
        }
    }
}
