/*
 * Rebuilds one of thirty object kinds from a Parcel and allocates typed arrays for them. The
 * integer given to the constructor fixes the kind for the creator's whole life. Kinds 0 to 7 use a
 * tagged layout read through ByteCodec: an end position comes first, then field headers that are
 * dispatched by field id, so fields can arrive in any order and any that are absent keep their
 * defaults. Kinds 8 to 28, and every other value, read values in fixed order straight from the
 * Parcel, so each read must match the order the writer used. newArray maps the same index to the
 * element type, so both switches must change together.
 */
package parcel;

import J.ByteCodec;

import Rb.NullChecks;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.stripe.android.model.BankAccount;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import t7.ExtraParams;
import t7.ItemKind;
import t7.ItemPair;
import t7.ItemState;
import t7.Booking;
import t7.BookingRequest;
import t7.ShippingInfo;
import t7.OrderDetails;
import t7.PaymentMethodCreateParams;
import t7.ZoneType;
import t7.NotificationLogger;
import t7.Mandate;

/**
 * One creator for several parcelable types; {@code type} selects which one is read or allocated.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once and never reassigned, so one instance always decodes the same kind. Values 0 to
     * 28 pick a case in both switches, and any other value, negative ones included, falls through
     * to the OrderDetails layout.
     */
    public final int type;

    /**
     * Accepts any int without a check; an unknown value does not fail here but silently selects
     * the OrderDetails branch in both methods.
     */
    public MultiParcelCreator(final int type) {
        this.type = type;
    }

    /**
     * Every numbered case returns from inside the switch, so the code after the switch runs only
     * when type is outside 0 to 28.
     */
    @Override
    public Object createFromParcel(final Parcel in) {
        switch (this.type) {
            case 0: {
                String firstString = null;
                String secondString = null;
                // ByteCodec.readHeaderEnd yields the position where this object's fields stop, and
                // the loop below compares dataPosition against it to know when the object is
                // finished.
                final int endPosition1 = ByteCodec.readHeaderEnd(in);
                CardInfoHolder cardInfoHolder = null;
                String thirdString = null;
                InstrumentDetails instrumentDetails1 = null;
                InstrumentDetails instrumentDetails2 = null;
                String[] stringArray = null;
                UserAddress userAddress1 = null;
                UserAddress userAddress2 = null;
                PaymentMethodHolder paymentMethodHolder = null;
                ItemHolder[] itemHolders = null;
                // Reads field headers until the end position is reached; a header whose id has no
                // case goes to skipField, so a stream written with extra fields still decodes.
                while (in.dataPosition() < endPosition1) {
                    // The header int is passed on unchanged to each ByteCodec reader, which needs
                    // it alongside the Parcel to read that field's payload.
                    int i = in.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id, so a
                    // header of 0x00080004 is dispatched as field 4.
                    switch ((char) i) {
                        case 2: // '\002'
                            firstString = ByteCodec.readString(in, i);
                            break;
                        case 3: // '\003'
                            secondString = ByteCodec.readString(in, i);
                            break;
                        case 4: // '\004'
                            cardInfoHolder = (CardInfoHolder) ByteCodec.readParcelable(in, i,
                                    CardInfoHolder.CREATOR);
                            break;
                        case 5: // '\005'
                            thirdString = ByteCodec.readString(in, i);
                            break;
                        case 6: // '\006'
                            instrumentDetails1 = (InstrumentDetails) ByteCodec.readParcelable(in, i,
                                    InstrumentDetails.CREATOR);
                            break;
                        case 7: // '\007'
                            instrumentDetails2 = (InstrumentDetails) ByteCodec.readParcelable(in, i,
                                    InstrumentDetails.CREATOR);
                            break;
                        case 8: // '\b'
                            stringArray = ByteCodec.readStringArray(in, i);
                            break;
                        case 9: // '\t'
                            userAddress1 = (UserAddress) ByteCodec.readParcelable(in, i,
                                    UserAddress.CREATOR);
                            break;
                        case 10: // '\n'
                            userAddress2 = (UserAddress) ByteCodec.readParcelable(in, i,
                                    UserAddress.CREATOR);
                            break;
                        // The switch lists field 12 before field 11, but each case matches by id,
                        // so the order of cases has no effect on decoding.
                        case 12: // '\f'
                            paymentMethodHolder = (PaymentMethodHolder) ByteCodec
                                    .readParcelable(in, i,
                                            PaymentMethodHolder.CREATOR);
                            break;
                        case 11: // '\013'
                            itemHolders = (ItemHolder[]) ByteCodec.readParcelableArray(in, i,
                                    ItemHolder.CREATOR);
                            break;
                        // Skipping an unknown field keeps the read position in step with the
                        // stream; without it the next readInt would land inside that field's data.
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                // Receives the same end position after the loop has consumed every field.
                ByteCodec.checkEnd(in, endPosition1);
                // Fields are set straight onto a fresh FullWallet, so any id missing from the
                // stream leaves null in that slot.
                FullWallet localFullWallet = new FullWallet();
                localFullWallet.q = firstString;
                localFullWallet.r = secondString;
                localFullWallet.s = cardInfoHolder;
                localFullWallet.t = thirdString;
                localFullWallet.u = instrumentDetails1;
                localFullWallet.v = instrumentDetails2;
                localFullWallet.w = stringArray;
                localFullWallet.x = userAddress1;
                localFullWallet.y = userAddress2;
                localFullWallet.z = itemHolders;
                localFullWallet.A = paymentMethodHolder;
                return localFullWallet;
            }
            case 1: {
                int endPosition2 = ByteCodec.readHeaderEnd(in);
                int count = 0;
                String label = null;
                String value = null;
                while (in.dataPosition() < endPosition2) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 2: // '\002'
                            label = ByteCodec.readString(in, i);
                            break;
                        case 3: // '\003'
                            value = ByteCodec.readString(in, i);
                            break;
                        case 4: // '\004'
                            // count stays 0 when field 4 is absent, so a missing count and an
                            // explicit zero cannot be told apart.
                            count = ByteCodec.readInt(in, i);
                            break;
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition2);
                ItemHolder holder = new ItemHolder();
                holder.label = label;
                holder.value = value;
                holder.count = count;
                return holder;
            }
            case 2: {
                ArrayList tags = null;
                String title = null;
                ArrayList extras = null;
                String description = null;
                // enabled defaults to false and the lists to null when their fields are missing.
                boolean enabled = false;
                int endPosition3 = ByteCodec.readHeaderEnd(in);
                String name = null;
                while (in.dataPosition() < endPosition3) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 2: // '\002'
                            tags = ByteCodec.readStringList(in, i);
                            break;
                        case 4: // '\004'
                            title = ByteCodec.readString(in, i);
                            break;
                        case 5: // '\005'
                            name = ByteCodec.readString(in, i);
                            break;
                        case 6: // '\006'
                            extras = ByteCodec.readStringList(in, i);
                            break;
                        case 7: // '\007'
                            enabled = ByteCodec.readBoolean(in, i);
                            break;
                        case 8: // '\b'
                            description = ByteCodec.readString(in, i);
                            break;
                        // Field 3 has a case label yet shares the default path, so its data is
                        // skipped and never stored.
                        case 3: // '\003'
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition3);
                ItemSet itemSet = new ItemSet();
                itemSet.tags = tags;
                itemSet.title = title;
                itemSet.name = name;
                itemSet.extras = extras;
                itemSet.enabled = enabled;
                itemSet.description = description;
                return itemSet;
            }
            case 3: {
                // Unlike the other tagged kinds, the list fields start as empty lists, so
                // WalletItem receives an empty list rather than null for any list field the stream
                // omits.
                ArrayList lines = new ArrayList();

                ArrayList<LatLng> points = new ArrayList<LatLng>();

                ArrayList<v3.Option> options = new ArrayList<v3.Option>();

                ArrayList<v3.Item> items = new ArrayList();

                ArrayList<v3.Tag> itemTags = new ArrayList();

                ArrayList<v3.Item> extraItems = new ArrayList();

                int number = 0;

                boolean flag = false;

                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                v3.Address address = null;
                String field16 = null;
                String field17 = null;
                v3.Extra extra = null;
                // readHeaderEnd is called only after all locals are set up, but still before the
                // first field is read, which is the only order the loop needs.
                int endPosition4 = ByteCodec.readHeaderEnd(in);
                while (in.dataPosition() < endPosition4) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 2: // '\002'
                            field2 = ByteCodec.readString(in, i);
                            break;
                        case 3: // '\003'
                            field3 = ByteCodec.readString(in, i);
                            break;
                        case 4: // '\004'
                            field4 = ByteCodec.readString(in, i);
                            break;
                        case 5: // '\005'
                            field5 = ByteCodec.readString(in, i);
                            break;
                        case 6: // '\006'
                            field6 = ByteCodec.readString(in, i);
                            break;
                        case 7: // '\007'
                            field7 = ByteCodec.readString(in, i);
                            break;
                        case 8: // '\b'
                            field8 = ByteCodec.readString(in, i);
                            break;
                        case 9: // '\t'
                            field9 = ByteCodec.readString(in, i);
                            break;
                        case 10: // '\n'
                            field10 = ByteCodec.readString(in, i);
                            break;
                        case 11: // '\013'
                            field11 = ByteCodec.readString(in, i);
                            break;
                        case 12: // '\f'
                            number = ByteCodec.readInt(in, i);
                            break;
                        case 13: // '\r'
                            // A present list field replaces the empty default with the decoded
                            // list.
                            lines = ByteCodec.readParcelableList(in, i, v3.Line.CREATOR);
                            break;
                        case 14: // '\016'
                            address = (v3.Address) ByteCodec.readParcelable(in, i,
                                    v3.Address.CREATOR);
                            break;
                        case 15: // '\017'
                            points = ByteCodec.readParcelableList(in, i, LatLng.CREATOR);
                            break;
                        case 16: // '\020'
                            field16 = ByteCodec.readString(in, i);
                            break;
                        case 17: // '\021'
                            field17 = ByteCodec.readString(in, i);
                            break;
                        case 18: // '\022'
                            options = ByteCodec
                                    .readParcelableList(in, i, v3.Option.CREATOR);
                            break;
                        case 19: // '\023'
                            flag = ByteCodec.readBoolean(in, i);
                            break;
                        case 20: // '\024'
                            items = ByteCodec
                                    .readParcelableList(in, i, v3.Item.CREATOR);
                            break;
                        case 21: // '\025'
                            itemTags = ByteCodec
                                    .readParcelableList(in, i, v3.Tag.CREATOR);
                            break;
                        case 22: // '\026'
                            extraItems = ByteCodec
                                    .readParcelableList(in, i, v3.Item.CREATOR);
                            break;
                        case 23: // '\027'
                            extra = (v3.Extra) ByteCodec
                                    .readParcelable(in, i, v3.Extra.CREATOR);
                            break;
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition4);
                // The constructor takes 22 arguments by position, so reordering any of them would
                // silently swap fields of the same type, such as the many strings.
                return new WalletItem(field2, field3, field4, field5, field6, field7, field8, field9,
                        field10, field11, number, lines, address, points, field16,
                        field17, options, flag, items, itemTags,
                        extraItems, extra);
            }
            // Kind 4 uses its own field numbering: ids 8 and 9 hold WalletItem and ItemRecord
            // arrays, which this same class also decodes as kinds 3 and 5.
            case 4: {
                String firstString = null;
                String secondString = null;
                String[] stringArray = null;
                String thirdString = null;
                InstrumentDetails instrumentDetails1 = null;
                InstrumentDetails instrumentDetails2 = null;
                WalletItem[] walletItems = null;
                ItemRecord[] itemRecords = null;
                UserAddress userAddress1 = null;
                UserAddress userAddress2 = null;
                ItemHolder[] itemHolders = null;
                int endPosition5 = ByteCodec.readHeaderEnd(in);
                while (in.dataPosition() < endPosition5) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 2: // '\002'
                            firstString = ByteCodec.readString(in, i);
                            break;
                        case 3: // '\003'
                            secondString = ByteCodec.readString(in, i);
                            break;
                        case 4: // '\004'
                            stringArray = ByteCodec.readStringArray(in, i);
                            break;
                        case 5: // '\005'
                            thirdString = ByteCodec.readString(in, i);
                            break;
                        case 6: // '\006'
                            instrumentDetails1 = (InstrumentDetails) ByteCodec.readParcelable(in, i,
                                    InstrumentDetails.CREATOR);
                            break;
                        case 7: // '\007'
                            instrumentDetails2 = (InstrumentDetails) ByteCodec.readParcelable(in, i,
                                    InstrumentDetails.CREATOR);
                            break;
                        case 8: // '\b'
                            // Array fields are returned as Object-typed arrays and cast; the cast
                            // succeeds because the element creator's newArray builds a WalletItem
                            // array.
                            walletItems = (WalletItem[]) ByteCodec.readParcelableArray(in, i,
                                    WalletItem.CREATOR);
                            break;
                        case 9: // '\t'
                            itemRecords = (ItemRecord[]) ByteCodec.readParcelableArray(in, i,
                                    ItemRecord.CREATOR);
                            break;
                        case 10: // '\n'
                            userAddress1 = (UserAddress) ByteCodec.readParcelable(in, i,
                                    UserAddress.CREATOR);
                            break;
                        case 11: // '\013'
                            userAddress2 = (UserAddress) ByteCodec.readParcelable(in, i,
                                    UserAddress.CREATOR);
                            break;
                        case 12: // '\f'
                            itemHolders = (ItemHolder[]) ByteCodec
                                    .readParcelableArray(in, i, ItemHolder.CREATOR);
                            break;
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition5);
                MaskedWallet maskedWallet = new MaskedWallet();
                maskedWallet.q = firstString;
                maskedWallet.r = secondString;
                maskedWallet.s = stringArray;
                maskedWallet.t = thirdString;
                maskedWallet.u = instrumentDetails1;
                maskedWallet.v = instrumentDetails2;
                maskedWallet.w = walletItems;
                maskedWallet.x = itemRecords;
                maskedWallet.y = userAddress1;
                maskedWallet.z = userAddress2;
                maskedWallet.A = itemHolders;
                return maskedWallet;
            }
            // Field 1 carries the int here, while most other tagged kinds start their ids at 2.
            case 5: {
                String firstString = null;
                CommonWalletObject walletObject = null;
                int number = 0;
                String secondString = null;
                int endPosition6 = ByteCodec.readHeaderEnd(in);
                while (in.dataPosition() < endPosition6) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 2: // '\002'
                            firstString = ByteCodec.readString(in, i);
                            break;
                        case 3: // '\003'
                            secondString = ByteCodec.readString(in, i);
                            break;
                        // number stays 0 when field 1 is absent.
                        case 1: // '\001'
                            number = ByteCodec.readInt(in, i);
                            break;
                        case 4: // '\004'
                            walletObject = (CommonWalletObject) ByteCodec.readParcelable(in, i,
                                    CommonWalletObject.CREATOR);
                            break;
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition6);
                // Argument order differs from the id order: the int from field 1 comes first, then
                // the strings from fields 2 and 3, then the wallet object from field 4.
                return new ItemRecord(number, firstString,
                        secondString, walletObject);
            }
            // Only field 1 is recognised; a missing field leaves pendingIntent null on the
            // returned handler.
            case 6: {
                PendingIntent p_intent = null;
                int endPosition7 = ByteCodec.readHeaderEnd(in);
                while (in.dataPosition() < endPosition7) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 1: // '\001'
                            p_intent = (PendingIntent) ByteCodec.readParcelable(in, i,
                                    PendingIntent.CREATOR);
                            break;
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition7);
                FallbackHandler FallbackIntent = new FallbackHandler();
                FallbackIntent.pendingIntent = p_intent;
                return FallbackIntent;
            }
            // Only field 2 is stored; a missing field passes a null Bundle to the holder.
            case 7: {
                int endPosition8 = ByteCodec.readHeaderEnd(in);
                Bundle bundle = null;
                while (in.dataPosition() < endPosition8) {
                    int i = in.readInt();
                    switch ((char) i) {
                        case 2: // '\002'
                            bundle = ByteCodec.readBundle(in, i);
                            break;
                        default:
                            ByteCodec.skipField(in, i);
                    }
                }

                ByteCodec.checkEnd(in, endPosition8);

                return new t4.BundleHolder(bundle);
            }

            // From here on, values are read in fixed order with no field headers, so the sequence
            // of reads must match the writer exactly.
            case 8:
                NullChecks.checkNotNullParameter(in, "parcel");
                // Java evaluates arguments left to right, so the nested Code comes first, then an
                // int, then the enum name, then a trailing string. TicketKind.valueOf throws
                // IllegalArgumentException when the name matches no constant, and
                // NullPointerException when the string is null.
                return new t7.Ticket(t7.Code.CREATOR.createFromParcel(in), in.readInt(),
                        t7.TicketKind.valueOf(in.readString()), in.readString());

            case 9:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new t7.Contact(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString());

            // Two of the values are enums guarded by an int flag, where 0 means null and anything
            // else means an enum name follows.
            case 10: {
                NullChecks.checkNotNullParameter(in, "parcel");
                BankAccount.Type accountType = null;
                String id = in.readString();
                String account = in.readString();
                // The flag must be read even when it is 0, or every later read would be shifted by
                // one int.
                if (in.readInt() != 0) {
                    accountType = BankAccount.Type.valueOf(in.readString());
                }

                // The six inner strings are read before the status flag, because arguments are
                // evaluated left to right; this matches the writer placing the status last.
                return new t7.AccountDetails(id, account, accountType, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() == 0
                        ? null
                        : BankAccount.Status.valueOf(in.readString()));
            }

            // A count is followed by that many key and flag pairs, and a nonzero int reads as
            // true.
            case 11: {
                NullChecks.checkNotNullParameter(in, "parcel");
                int size = in.readInt();
                // LinkedHashMap keeps the keys in stream order; a negative size makes its
                // constructor throw IllegalArgumentException.
                LinkedHashMap flags = new LinkedHashMap<>(size);

                // A repeated key overwrites the earlier value, so the map can end up smaller than
                // size.
                for (int j = 0; j != size; ++j) {
                    String key = in.readString();
                    boolean value = in.readInt() != 0;
                    flags.put(key, value);
                }

                return new t7.FlagMap(flags);
            }

            case 12:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new t7.Code(in.readString(), in.readString());

            // Each nullable Integer takes two ints, a presence flag and then the value, so a null
            // costs one int and a value costs two.
            case 13:
                NullChecks.checkNotNullParameter(in, "parcel");
                // The int code is 0 when its flag is 0, otherwise the string after the flag is
                // converted by StringCodes.intCodeOf. The final ZoneType is nullable the same way.
                // Role has no flag, so a null name there throws.
                return new t7.Profile(in.readInt() == 0 ? null : Integer.valueOf(in.readInt()),
                        in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), t7.Role.valueOf(in.readString()),
                        in.readInt() == 0 ? 0 : k8.StringCodes.intCodeOf(in.readString()), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readInt() == 0 ? null : ZoneType.valueOf(in.readString()));

            // The picture is read with this class's loader, then a counted list of tickets in the
            // same layout as kind 8, with no per-item null flags.
            case 14: {
                NullChecks.checkNotNullParameter(in, "parcel");
                h6.Picture picture = (h6.Picture) in.readParcelable(t7.Session.class.getClassLoader());
                int ticketCount = in.readInt();
                ArrayList tickets = new ArrayList<>(ticketCount);

                // The loop stops on exact equality with the count; a negative count already fails
                // in the ArrayList constructor.
                for (int j = 0; j != ticketCount; ++j) {
                    tickets.add(t7.Ticket.CREATOR.createFromParcel(in));
                }

                return new t7.Session(picture, tickets);
            }

            // Mixes several encodings in one record: an enum name, a counted set, plain ints and
            // strings, a flagged Contact and a flagged map.
            case 15: {
                NullChecks.checkNotNullParameter(in, "parcel");
                t7.Role role = t7.Role.valueOf(in.readString());
                int tagCount = in.readInt();
                // Duplicate tag strings collapse into one entry, so the set can hold fewer than
                // tagCount items while the stream still advances past all of them.
                LinkedHashSet tags = new LinkedHashSet<>(tagCount);

                for (int j = 0; j != tagCount; ++j) {
                    tags.add(in.readString());
                }

                String name = in.readString();
                int firstNumber = in.readInt();
                int secondNumber = in.readInt();
                String firstText = in.readString();
                String secondText = in.readString();
                t7.Contact contact = null;
                // A zero flag means no Contact bytes follow; otherwise the Contact is read inline
                // in the kind 9 layout.
                if (in.readInt() != 0) {
                    contact = t7.Contact.CREATOR.createFromParcel(in);
                }

                String thirdText = in.readString();
                LinkedHashMap attributes;
                // The map has two levels of encoding: a presence flag, then a count, then the key
                // and value strings. A zero flag gives null, not an empty map.
                if (in.readInt() == 0) {
                    attributes = null;
                } else {
                    int attributeCount = in.readInt();
                    attributes = new LinkedHashMap<>(attributeCount);

                    for (int j = 0; j != attributeCount; ++j) {
                        attributes.put(in.readString(), in.readString());
                    }
                }

                return new t7.Order(role, tags, name, firstNumber, secondNumber, firstText, secondText, contact, thirdText, attributes);
            }

            // Each nullable part sits behind its own int flag, so the read position depends on
            // which parts were present.
            case 16:
                NullChecks.checkNotNullParameter(in, "parcel");
                // The nullable Boolean needs two ints, a presence flag and then the value, while
                // the plain boolean after it needs one. The Invoice condition is written the other
                // way round but has the same meaning: a nonzero flag reads an Invoice.
                return new t7.PaymentRequest(
                        in.readInt() == 0 ? null : PaymentMethodCreateParams.CREATOR.createFromParcel(in),
                        in.readString(),
                        in.readInt() == 0 ? null : ShippingInfo.CREATOR.createFromParcel(in),
                        in.readString(), in.readString(), in.readString(),
                        in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0),
                        in.readInt() != 0,
                        (ExtraParams) in.readParcelable(t7.PaymentRequest.class.getClassLoader()), in.readString(),
                        in.readInt() == 0 ? null : Mandate.CREATOR.createFromParcel(in),
                        in.readInt() == 0 ? null : t7.Interval.valueOf(in.readString()),
                        in.readInt() != 0 ? t7.Invoice.CREATOR.createFromParcel(in) : null,
                        in.readString());

            // The Contact is read first and without a presence flag, so it is never null here.
            case 17:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new t7.Invoice(t7.Contact.CREATOR.createFromParcel(in), in.readString(), in.readString(),
                        in.readString(), in.readString());

            // Both the PaymentMethodCreateParams and the Mandate are guarded by a flag; the plain
            // boolean sits between the third and fourth strings.
            case 18:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new t7.Subscription(in.readString(), in.readString(),
                        in.readInt() == 0 ? null : PaymentMethodCreateParams.CREATOR.createFromParcel(in),
                        in.readString(), in.readInt() != 0, in.readString(),
                        in.readInt() != 0 ? Mandate.CREATOR.createFromParcel(in) : null);

            // The one boolean is read as an int between the first and second strings, where any
            // nonzero value is true.
            case 19:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new t7.Receipt(in.readString(), in.readInt() != 0, in.readString(),
                        in.readString(), in.readString());

            // The TokenData is read with readParcelable using t7.Token's class loader, followed by
            // a string.
            case 20:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new t7.Token((n6.TokenData) in.readParcelable(t7.Token.class.getClassLoader()), in.readString());

            // Two plain ints sit after the boolean; the Role name and the StringCodes string come
            // before the flagged Token.
            case 21:
                NullChecks.checkNotNullParameter(in, "parcel");
                // A zero flag at the end gives a null Token; otherwise the Token is read inline
                // through its CREATOR.
                return new t7.Account(in.readString(), in.readInt() != 0, in.readInt(), in.readInt(),
                        t7.Role.valueOf(in.readString()), in.readString(), k8.StringCodes.fromString(in.readString()),
                        in.readInt() == 0 ? null : t7.Token.CREATOR.createFromParcel(in));

            // A count is followed by that many parcelables, each read with readParcelable and
            // t7.Cart's class loader.
            case 22: {
                NullChecks.checkNotNullParameter(in, "parcel");
                int entryCount = in.readInt();
                ArrayList entries = new ArrayList<>(entryCount);

                for (int j = 0; j != entryCount; ++j) {
                    entries.add(in.readParcelable(t7.Cart.class.getClassLoader()));
                }

                return new t7.Cart(entries);
            }

            // Values go through readValue, so each value carries its own type marker. The extra
            // string is read after the map, so it follows the entries in the stream.
            case 23: {
                NullChecks.checkNotNullParameter(in, "parcel");
                int entryCount = in.readInt();
                LinkedHashMap values = new LinkedHashMap<>(entryCount);

                for (int j = 0; j != entryCount; ++j) {
                    // Keys keep stream order, and a repeated key overwrites the earlier value.
                    values.put(in.readString(), in.readValue(t7.Metadata.class.getClassLoader()));
                }

                // The string passed first is the last thing read, because the map loop above has
                // already finished.
                return new t7.Metadata(in.readString(), values);
            }

            // Three strings, then a counted list of ItemPair records read inline as in kind 25,
            // then two more strings.
            case 24: {
                NullChecks.checkNotNullParameter(in, "parcel");
                String firstText = in.readString();
                String secondText = in.readString();
                String thirdText = in.readString();
                int pairCount = in.readInt();
                ArrayList pairs = new ArrayList<>(pairCount);

                for (int j = 0; j != pairCount; ++j) {
                    pairs.add(ItemPair.CREATOR.createFromParcel(in));
                }

                String fourthText = in.readString();
                String fifthText = in.readString();
                return new Booking(firstText, secondText, thirdText, pairs, fourthText, fifthText);
            }

            // An ItemPair is an ItemKind followed by an ItemState, each read through its CREATOR,
            // so swapping the two would misread both.
            case 25:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new ItemPair(ItemKind.CREATOR.createFromParcel(in),
                        ItemState.CREATOR.createFromParcel(in));

            // Enums are stored as their constant name, and valueOf throws IllegalArgumentException
            // on an unknown name.
            case 26:
                NullChecks.checkNotNullParameter(in, "parcel");
                return ItemState.valueOf(in.readString());

            case 27:
                NullChecks.checkNotNullParameter(in, "parcel");
                return ItemKind.valueOf(in.readString());

            // The boolean comes first, then a flag-guarded Booking in the kind 24 layout, then a
            // string.
            case 28:
                NullChecks.checkNotNullParameter(in, "parcel");
                return new BookingRequest(in.readInt() != 0,
                        in.readInt() == 0 ? null : Booking.CREATOR.createFromParcel(in),
                        in.readString());
        }
        // Reached for any type outside 0 to 28, and matches the default arm of newArray.
        NullChecks.checkNotNullParameter(in, "parcel");
        String firstText = in.readString();
        String secondText = in.readString();
        // A zero flag means no logger bytes follow.
        NotificationLogger logger = in.readInt() == 0 ? null : NotificationLogger.CREATOR.createFromParcel(in);

        int detailCount = in.readInt();
        ArrayList details = new ArrayList<>(detailCount);

        for (int j = 0; j != detailCount; ++j) {
            details.add(in.readParcelable(OrderDetails.class.getClassLoader()));
        }

        boolean firstFlag = in.readInt() != 0;
        // Here the condition is written as nonzero first, but it has the same meaning as the other
        // nullable Integers: a flag and then the value.
        Integer number = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;

        String thirdText = in.readString();
        String fourthText = in.readString();
        String fifthText = in.readString();
        boolean secondFlag = in.readInt() != 0;

        return new OrderDetails(firstText, secondText, logger, details, firstFlag, number, thirdText, fourthText, fifthText, secondFlag);
    }

    /**
     * Must return an array whose element type matches what createFromParcel builds for the same
     * type, because callers such as ByteCodec.readParcelableArray cast the result.
     */
    @Override
    public Object[] newArray(final int size) {
        switch (this.type) {
            case 0:
                return new FullWallet[size];
            case 1:
                return new ItemHolder[size];
            case 2:
                return new ItemSet[size];
            case 3:
                return new WalletItem[size];
            case 4:
                return new MaskedWallet[size];
            case 5:
                return new ItemRecord[size];
            case 6:
                return new FallbackHandler[size];
            case 7:
                return new t4.BundleHolder[size];
            case 8:
                return new t7.Ticket[size];
            case 9:
                return new t7.Contact[size];
            case 10:
                return new t7.AccountDetails[size];
            case 11:
                return new t7.FlagMap[size];
            case 12:
                return new t7.Code[size];
            case 13:
                return new t7.Profile[size];
            case 14:
                return new t7.Session[size];
            case 15:
                return new t7.Order[size];
            case 16:
                return new t7.PaymentRequest[size];
            case 17:
                return new t7.Invoice[size];
            case 18:
                return new t7.Subscription[size];
            case 19:
                return new t7.Receipt[size];
            case 20:
                return new t7.Token[size];
            case 21:
                return new t7.Account[size];
            case 22:
                return new t7.Cart[size];
            case 23:
                return new t7.Metadata[size];
            case 24:
                return new Booking[size];
            case 25:
                return new ItemPair[size];
            case 26:
                return new ItemState[size];
            case 27:
                return new ItemKind[size];
            case 28:
                return new BookingRequest[size];
            // Mirrors the fall-through in createFromParcel, so every type value outside 0 to 28
            // gets an OrderDetails array.
            default:
                return new OrderDetails[size];
        }
    }
}
