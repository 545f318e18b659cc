/*
 * Reads settings objects back from a parcel, choosing the type by its kind code. read calls itself
 * for nested types, so an AuthConfig pulls in an Audience and an AccountProviderConfig, and the
 * latter pulls in a FieldSet. Every field is read in a fixed order that must match the writer
 * exactly. An unknown kind throws IllegalStateException.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.config.AccountProviderConfig;
import app.config.AllowedDomains;
import app.config.Audience;
import app.config.AuthConfig;
import app.config.FieldSet;
import app.config.NamedLogo;
import app.config.ScheduleDelays;

/**
 * Rebuilds the parcelled settings types; the kind tells which: 7 AllowedDomains, 8 NamedLogo,
 * 9 FieldSet, 10 ScheduleDelays, 11 Audience, 12 AuthConfig, 13 AccountProviderConfig. Each read
 * follows its type's writeToParcel.
 */
public final class ParcelableFactory<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // The cast is unchecked, so a kind that does not match T fails only where the caller uses
        // the result.
        return (T) read(kind, parcel);
    }

    private static Object read(int kind, Parcel parcel) {
        switch (kind) {
            case 7:
                return new AllowedDomains(parcel.readString(), parcel.createStringArrayList());
            case 8:
                return new NamedLogo(parcel.readString(), parcel.readString());
            case 9:
                return new FieldSet(parcel.createStringArrayList(), parcel.createStringArrayList());
            case 10:
                // Booleans travel as ints, and any nonzero value reads as true.
                return new ScheduleDelays(parcel.readInt(), parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble(),
                        parcel.readDouble(), parcel.readDouble(), parcel.readInt());
            case 11: {
                ArrayList customers = new ArrayList();
                // Each list is prefixed by its count, and its elements follow with no header of
                // their own. For example, a count of 2 reads two NamedLogo values of two strings
                // each. A count of zero or less reads none.
                for (int i = parcel.readInt(); i > 0; i--) {
                    customers.add(read(8, parcel));
                }
                ArrayList admins = new ArrayList();
                for (int i = parcel.readInt(); i > 0; i--) {
                    admins.add(read(7, parcel));
                }
                return new Audience(customers, admins);
            }
            case 12:
                // The order is an int, two flags, a string, the Audience's two counted lists, a
                // string list, and then the AccountProviderConfig.
                return new AuthConfig(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                        (Audience) read(11, parcel), parcel.createStringArrayList(), (AccountProviderConfig) read(13, parcel));
            case 13:
                return new AccountProviderConfig(parcel.readString(), (FieldSet) read(9, parcel));
            default:
                throw new IllegalStateException("No parcelled type of kind " + kind);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            // Each kind gets an array of its own concrete type, not Object[].
            case 7: return (T[]) new AllowedDomains[size];
            case 8: return (T[]) new NamedLogo[size];
            case 9: return (T[]) new FieldSet[size];
            case 10: return (T[]) new ScheduleDelays[size];
            case 11: return (T[]) new Audience[size];
            case 12: return (T[]) new AuthConfig[size];
            case 13: return (T[]) new AccountProviderConfig[size];
            default: throw new IllegalStateException("No parcelled type of kind " + kind);
        }
    }
}
