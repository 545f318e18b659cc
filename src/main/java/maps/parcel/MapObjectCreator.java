/*
 * Rebuilds map, camera, marker, shape, intent-result and wallet objects from an Android Parcel,
 * with one Parcelable.Creator instance per object kind, chosen by the integer kind.
 * createFromParcel branches on kind in one of three ways. Kinds 0 and 15 read a fixed sequence of
 * raw values, and kinds 1 and 2 read a single value. Every other kind reads a ByteCodec header
 * that gives an end position, then loops over tagged fields until that end, filling locals that
 * start at defaults and skipping ids it has no case for. After the loop the end is passed to
 * ByteCodec.validateEnd, and the locals go to a constructor or are copied into the new object's
 * fields. newArray branches on the same kind so the array element type matches what
 * createFromParcel returns, and any kind outside 0 to 28 falls to the WalletOptions layout in
 * both.
 */
package maps.parcel;

import J.ByteCodec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import checks.NullChecks;

import holders.IntHolder;
import holders.StringHolder;
import options.BitmapHolder;
import options.CameraUpdateHolder;
import options.CameraUpdateWrapper;
import options.CircleOptions;
import options.IconDescriptor;
import options.LatLngBoundsHolder;
import options.MarkerHolder;
import options.MarkerOptions;
import options.PolygonOptions;
import options.TileOverlayHolder;
import result.IntentResult;
import result.ResultWrapper;
import result.StringListHolder;
import status.StatusHolder;
import text.ParcelableString;
import wrapper.BitmapDescriptorHandle;
import wrapper.ObjectWrapper;
import payment.PaymentDataHolder;

import parcel.AddressHolder;
import parcel.CardInfoHolder;
import parcel.FullWalletHolder;
import parcel.InstrumentDetails;
import parcel.ItemHolder;
import parcel.ItemList;
import parcel.MaskedWalletHolder;
import parcel.PaymentMethodHolder;
import parcel.ProxyCardHolder;
import parcel.TransactionHolder;
import parcel.WalletOptions;

/**
 * One instance serves one layout for both createFromParcel and newArray, which is why both methods
 * switch on the same kind field and must be changed together when a kind is added or renumbered.
 */
public final class MapObjectCreator implements Parcelable.Creator {
    /**
     * Set once by the constructor and never reassigned, so an instance always decodes the same
     * layout. Values 0 to 28 have their own case; any other value, negative ones included, selects
     * the default WalletOptions layout.
     */
    public final int kind;

    /**
     * No range check is made here. An unlisted kind only shows its effect later, when a parcel is
     * read and the default layout is used.
     */
    public MapObjectCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current position and leaves the position after this object's data,
     * so a caller reading several objects in a row must call creators in the order the objects
     * were written. The result is typed Object, and the caller casts it to the type the kind
     * implies.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads, builds and returns on its own, so no kind falls through into another.
        switch (kind) {

            // Untagged layout with no header and no field ids, so values must be read in exactly
            // the order the writer wrote them; one extra or missing read shifts everything after
            // it.
            case 0: {
                // The constructor receives the parcel before mode is read, so anything it reads
                // comes before the mode int in the data.
                FallbackHandler result = new FallbackHandler( parcel );
                result.mode = parcel.readInt();
                return result;
            }

            case 1: {
                // The parcel goes through the parameter check under the name "parcel" before the
                // one int that makes up this kind's payload is read.
                NullChecks.checkParameter( parcel, "parcel" );
                return new IntHolder( parcel.readInt() );
            }

            case 2: {
                NullChecks.checkParameter( parcel, "parcel" );
                // A single string with no header is the whole payload. A null string read from the
                // parcel is passed straight to the holder.
                return new StringHolder( parcel.readString() );
            }

            // Tagged layout for CameraPosition: a LatLng at id 2 and floats at ids 3 to 5, in
            // constructor order. A header with no fields yields CameraPosition(null, 0, 0, 0),
            // because each local keeps its initial value.
            case 3: {
                // readHeader returns the absolute position where this object's data ends. Stopping
                // the loop there keeps this object's reads from running into whatever follows it
                // in the parcel.
                int outerEnd = ByteCodec.readHeader( parcel );

                LatLng result_0 = null;
                float result_1 = 0f;
                float result_2 = 0f;
                float result_3 = 0f;

                // Each pass reads one field word and dispatches on it. Because the loop stops at
                // outerEnd and not at a field count, fields may arrive in any order, and an id
                // seen twice is overwritten by its later value.
                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    // The char cast keeps the low 16 bits of the word as the field id; for
                    // example, a word of 0x00180003 gives id 3. The full word, not the id, is
                    // handed to each reader.
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            // The cast depends on LatLng.CREATOR returning a LatLng; if id 2 is
                            // absent, the target stays null.
                            result_0 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 4: {
                            result_2 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        default: {
                            // Ids with no case, including id 1, which this layout never reads, go
                            // to skipUnknownField with the full word so the loop can carry on with
                            // the next field.
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                // Runs once, after the loop has brought the position to or past outerEnd. The
                // object is built only after this call returns.
                ByteCodec.validateEnd( parcel, outerEnd );

                // Constructor arguments follow id order: id 2 first, then ids 3, 4 and 5.
                return new CameraPosition( result_0, result_1, result_2, result_3 );
            }

            // CameraUpdateHolder layout: a float at id 2, ints at ids 3 and 4, a boolean at id 5
            // and an optional nested BitmapHolder at id 6.
            case 4: {
                int outerEnd = ByteCodec.readHeader( parcel );

                float result_0 = 0f;
                int result_1 = 0;
                int result_2 = 0;
                boolean result_3 = false;
                BitmapHolder result_4 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 4: {
                            result_2 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 6: {
                            // The nested value is decoded by BitmapHolder.CREATOR, and the cast
                            // relies on that creator returning a BitmapHolder. An absent id 6
                            // leaves null.
                            result_4 = (BitmapHolder) ByteCodec.readParcelable( parcel, field, BitmapHolder.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // The five values go to the constructor in id order, so a missing id passes 0,
                // false or null in its place.
                return new CameraUpdateHolder( result_0, result_1, result_2, result_3, result_4 );
            }

            // CameraUpdateWrapper layout: a nested CameraUpdateHolder at id 2 and a double at id
            // 3.
            case 5: {
                int outerEnd = ByteCodec.readHeader( parcel );

                CameraUpdateHolder result_0 = null;
                double result_1 = 0.0;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = (CameraUpdateHolder) ByteCodec.readParcelable( parcel, field, CameraUpdateHolder.CREATOR );
                            break;
                        }
                        case 3: {
                            // No ByteCodec reader is used for doubles in this class. Each double
                            // field instead goes through checkSize with 8, the byte width of a
                            // double, before a raw readDouble.
                            ByteCodec.checkSize( parcel, field, 8 );
                            result_1 = parcel.readDouble();
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // If id 2 is absent, the wrapper gets a null holder; if id 3 is absent, it gets
                // 0.0.
                return new CameraUpdateWrapper( result_0, result_1 );
            }

            // LatLngBoundsHolder layout: four LatLng values at ids 2 to 5 and a LatLngBounds at id
            // 6, all nullable and passed in id order.
            case 6: {
                int outerEnd = ByteCodec.readHeader( parcel );

                LatLng result_0 = null;
                LatLng result_1 = null;
                LatLng result_2 = null;
                LatLng result_3 = null;
                LatLngBounds result_4 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 3: {
                            result_1 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 4: {
                            result_2 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 5: {
                            result_3 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 6: {
                            // This one field decodes a nested LatLngBounds; the same shape read at
                            // top level is kind 9's layout.
                            result_4 = (LatLngBounds) ByteCodec.readParcelable( parcel, field, LatLngBounds.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Argument order matches the locals, which follow id order.
                return new LatLngBoundsHolder( result_0, result_1, result_2, result_3, result_4 );
            }

            // MarkerHolder layout: an int at id 2, a binder at id 3 that becomes an icon, and a
            // boxed Float at id 4.
            case 7: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                android.os.IBinder result_1 = null;
                Float result_2 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 3: {
                            // Only the raw binder is kept during the loop. It is wrapped into an
                            // icon after validateEnd returns.
                            result_1 = ByteCodec.readBinder( parcel, field );
                            break;
                        }
                        case 4: {
                            // Read as a boxed Float, not a float, so an absent id 4 stays visible
                            // as null instead of collapsing to 0.
                            result_2 = ByteCodec.readFloatObject( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                IconDescriptor result_4;
                // A null binder gives a null icon. Otherwise the binder is wrapped first by
                // ObjectWrapper.fromBinder and then by IconDescriptor.
                if (result_1 != null) {
                    BitmapDescriptorHandle descriptor = ObjectWrapper.fromBinder( result_1 );
                    result_4 = new IconDescriptor( descriptor );
                } else {
                    result_4 = null;
                }

                // Only the icon built from the binder is passed on, not the binder itself; the
                // arguments are the int, the icon and the Float.
                return new MarkerHolder( result_0, result_4, result_2 );
            }

            // CircleOptions layout over ids 2 to 10: center, a double radius, stroke width, two
            // colour ints, z-index, two flags, and a list decoded with TileOverlayHolder.CREATOR.
            case 8: {
                int outerEnd = ByteCodec.readHeader( parcel );

                LatLng result_0 = null;
                double result_1 = 0.0;
                float result_2 = 0f;
                int result_3 = 0;
                int result_4 = 0;
                float result_5 = 0f;
                boolean result_6 = false;
                boolean result_7 = false;
                // Stays null when id 10 is absent, so strokePattern can end up null rather than an
                // empty list.
                ArrayList result_8 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    // The field word is cast inline here; dispatch is the same as in the kinds
                    // that store fieldId first.
                    switch ((char) field) {
                        case 2: {
                            result_0 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 3: {
                            ByteCodec.checkSize( parcel, field, 8 );
                            result_1 = parcel.readDouble();
                            break;
                        }
                        case 4: {
                            result_2 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 6: {
                            result_4 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 7: {
                            result_5 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 8: {
                            result_6 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 9: {
                            result_7 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 10: {
                            // Each element is decoded with TileOverlayHolder.CREATOR, so
                            // strokePattern holds TileOverlayHolder values.
                            result_8 = ByteCodec.readTypedList( parcel, field, TileOverlayHolder.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Built with the no-argument constructor and then filled field by field. Every
                // field is written, including those whose id never appeared, which take the
                // local's initial value, for example visible false and radius 0.0.
                CircleOptions result_9 = new CircleOptions();
                result_9.center = result_0;
                result_9.radius = result_1;
                result_9.strokeWidth = result_2;
                result_9.strokeColor = result_3;
                result_9.fillColor = result_4;
                result_9.zIndex = result_5;
                result_9.visible = result_6;
                result_9.clickable = result_7;
                result_9.strokePattern = result_8;

                return result_9;
            }

            // LatLngBounds layout: two LatLng values at ids 2 and 3, passed to the constructor in
            // that order. Either one is null if absent.
            case 9: {
                int outerEnd = ByteCodec.readHeader( parcel );

                LatLng result_0 = null;
                LatLng result_1 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 3: {
                            result_1 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Both arguments can be null when their ids are missing, since no default LatLng
                // is supplied.
                return new LatLngBounds( result_0, result_1 );
            }

            // LatLng layout: two doubles at ids 2 and 3, each read raw after a size check. A
            // missing id leaves 0.0 for that coordinate.
            case 10: {
                int outerEnd = ByteCodec.readHeader( parcel );

                double result_0 = 0.0;
                double result_1 = 0.0;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            ByteCodec.checkSize( parcel, field, 8 );
                            result_0 = parcel.readDouble();
                            break;
                        }
                        case 3: {
                            ByteCodec.checkSize( parcel, field, 8 );
                            result_1 = parcel.readDouble();
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // The first argument comes from id 2 and the second from id 3.
                return new LatLng( result_0, result_1 );
            }

            // MarkerOptions layout, the widest here, with ids 2 to 15 and 17 to 21. Id 16 has no
            // case, so the default branch skips it like any unknown id.
            case 11: {
                int outerEnd = ByteCodec.readHeader( parcel );

                LatLng result_0 = null;
                String result_1 = null;
                String result_2 = null;
                android.os.IBinder result_3 = null;
                float result_4 = 0f;
                float result_5 = 0f;
                boolean result_6 = false;
                boolean result_7 = false;
                boolean result_8 = false;
                float result_9 = 0f;
                // These locals start at the value an absent id should yield. result_10 at 0.5 and
                // result_12 at 1.0 become infoAnchorU and alpha when ids 12 and 14 are missing;
                // the others start at 0, false or null.
                float result_10 = 0.5f;
                float result_11 = 0f;
                float result_12 = 1.0f;
                float result_13 = 0f;
                int result_14 = 0;
                // A second binder, read at id 18. It is unwrapped into a View for infoView, not
                // into an icon.
                android.os.IBinder result_15 = null;
                int result_16 = 0;
                String result_17 = null;
                float result_18 = 0f;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2: {
                            result_0 = (LatLng) ByteCodec.readParcelable( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 4: {
                            result_2 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readBinder( parcel, field );
                            break;
                        }
                        case 6: {
                            result_4 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 7: {
                            result_5 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 8: {
                            result_6 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 9: {
                            result_7 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 10: {
                            result_8 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 11: {
                            result_9 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 12: {
                            result_10 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 13: {
                            result_11 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 14: {
                            result_12 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 15: {
                            result_13 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        // Id 17 is read into result_14 and id 19 into result_16. Below, these are
                        // assigned to priority and type, so id order and field order differ for
                        // these two.
                        case 17: {
                            result_14 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 18: {
                            result_15 = ByteCodec.readBinder( parcel, field );
                            break;
                        }
                        case 19: {
                            result_16 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 20: {
                            result_17 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 21: {
                            result_18 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // The constructor argument is 0. The assignments that follow run in source order,
                // so each field ends with the last value written to it.
                MarkerOptions result_19 = new MarkerOptions( 0 );
                result_19.anchorU = 0.5f;
                result_19.anchorV = 1.0f;
                result_19.visible = true;
                result_19.flat = false;
                result_19.rotation = 0f;
                result_19.infoAnchorU = 0.5f;
                result_19.infoAnchorV = 0f;
                result_19.alpha = 1.0f;
                result_19.priority = 0;

                result_19.position = result_0;
                result_19.title = result_1;
                result_19.snippet = result_2;

                // Same null rule as the MarkerHolder kind: no binder, no icon; otherwise
                // fromBinder and then IconDescriptor.
                if (result_3 != null) {
                    BitmapDescriptorHandle descriptor = ObjectWrapper.fromBinder( result_3 );
                    IconDescriptor iconDescriptor = new IconDescriptor( descriptor );
                    result_19.icon = iconDescriptor;
                } else {
                    result_19.icon = null;
                }

                result_19.anchorU = result_4;
                result_19.anchorV = result_5;
                result_19.draggable = result_6;
                result_19.visible = result_7;
                result_19.flat = result_8;
                result_19.rotation = result_9;
                result_19.infoAnchorU = result_10;
                result_19.infoAnchorV = result_11;
                result_19.alpha = result_12;
                result_19.zIndex = result_13;
                result_19.type = result_16;
                result_19.priority = result_14;

                View view;
                // fromBinder gets result_15 whether or not id 18 was present. Only a non-null
                // handle is unwrapped, so a null handle gives a null infoView.
                BitmapDescriptorHandle windowHandle = ObjectWrapper.fromBinder( result_15 );
                if (windowHandle != null) {
                    Object unwrapped = ObjectWrapper.unwrapView( windowHandle );
                    // The unwrapped object is cast to View, so the binder at id 18 must wrap a
                    // View or the cast throws ClassCastException.
                    view = (View) unwrapped;
                } else {
                    view = null;
                }
                result_19.infoView = view;

                // label comes from id 20 and elevation from id 21; they keep null and 0 when
                // absent.
                result_19.label = result_17;
                result_19.elevation = result_18;

                return result_19;
            }

            // TileOverlayHolder layout: an int at id 2 and a boxed Float at id 3 that stays null
            // when absent.
            case 12: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                Float result_1 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readFloatObject( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                return new TileOverlayHolder( result_0, result_1 );
            }

            // PolygonOptions layout over ids 2 to 13: a LatLng list, a float, an int, a float,
            // three booleans, two nested MarkerHolder values, an int and two typed lists. They go
            // to a twelve-argument constructor in id order.
            case 13: {
                int outerEnd = ByteCodec.readHeader( parcel );

                ArrayList result_0 = null;
                float result_1 = 0f;
                int result_2 = 0;
                float result_3 = 0f;
                boolean result_4 = false;
                boolean result_5 = false;
                boolean result_6 = false;
                MarkerHolder result_7 = null;
                MarkerHolder result_8 = null;
                int result_9 = 0;
                ArrayList result_10 = null;
                ArrayList result_11 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2: {
                            // Elements are decoded with LatLng.CREATOR. An absent id 2 leaves the
                            // list null, not empty.
                            result_0 = ByteCodec.readTypedList( parcel, field, LatLng.CREATOR );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 4: {
                            result_2 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readFloat( parcel, field );
                            break;
                        }
                        case 6: {
                            result_4 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 7: {
                            result_5 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 8: {
                            result_6 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 9: {
                            // Ids 9 and 10 both decode a MarkerHolder and land in separate
                            // arguments, the eighth and ninth.
                            result_7 = (MarkerHolder) ByteCodec.readParcelable( parcel, field, MarkerHolder.CREATOR );
                            break;
                        }
                        case 10: {
                            result_8 = (MarkerHolder) ByteCodec.readParcelable( parcel, field, MarkerHolder.CREATOR );
                            break;
                        }
                        case 11: {
                            result_9 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 12: {
                            // The lists at ids 12 and 13 use different element creators,
                            // TileOverlayHolder and CameraUpdateWrapper, and are passed as the
                            // last two arguments.
                            result_10 = ByteCodec.readTypedList( parcel, field, TileOverlayHolder.CREATOR );
                            break;
                        }
                        case 13: {
                            result_11 = ByteCodec.readTypedList( parcel, field, CameraUpdateWrapper.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                return new PolygonOptions(
                        result_0,
                        result_1,
                        result_2,
                        result_3,
                        result_4,
                        result_5,
                        result_6,
                        result_7,
                        result_8,
                        result_9,
                        result_10,
                        result_11
                );
            }

            // BitmapHolder layout: one binder at id 2, passed to the constructor as is, unlike the
            // marker kinds, which wrap theirs. It is null when absent.
            case 14: {
                int outerEnd = ByteCodec.readHeader( parcel );

                android.os.IBinder result_0 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = ByteCodec.readBinder( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                return new BitmapHolder( result_0 );
            }

            // Untagged like kind 0: six values read in a fixed order after the constructor has had
            // the parcel. Adding or reordering a read here needs the same change on the writing
            // side.
            case 15: {
                ParcelableString result = new ParcelableString( parcel );
                result.text = parcel.readString();
                result.amount = parcel.readFloat();
                // Only the exact value 1 gives true; 0, 2 or -1 all give false.
                result.active = parcel.readInt() == 1;
                result.source = parcel.readString();
                result.mode = parcel.readInt();
                result.count = parcel.readInt();
                return result;
            }

            // IntentResult layout, numbered from id 1, unlike the map kinds, which start at id 2
            // and skip id 1: two ints and an Intent decoded with Intent.CREATOR.
            case 16: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                int result_1 = 0;
                android.content.Intent result_2 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 2: {
                            result_1 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 3: {
                            result_2 = (android.content.Intent) ByteCodec.readParcelable( parcel, field, android.content.Intent.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Arguments follow id order, and the Intent is null when id 3 is absent.
                return new IntentResult( result_0, result_1, result_2 );
            }

            // StringListHolder layout: a string list at id 1 and a string at id 2.
            case 17: {
                int outerEnd = ByteCodec.readHeader( parcel );

                ArrayList<String> result_0 = null;
                String result_1 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            // a zero length marks a list written as null
                            int length = ByteCodec.readSize( parcel, field );
                            // The start is recorded before the list is read so that the position
                            // can be set to exactly start plus length afterwards.
                            int position = parcel.dataPosition();
                            result_0 = length == 0 ? null : parcel.createStringArrayList();
                            // Moving to start plus length, rather than staying where
                            // createStringArrayList stopped, keeps the next field read aligned
                            // with the declared size. With length 0 the position does not move.
                            parcel.setDataPosition( position + length );
                            break;
                        }
                        case 2: {
                            result_1 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Arguments are swapped relative to the ids: the id 2 string comes first and the
                // id 1 list second.
                return new StringListHolder( result_1, result_0 );
            }

            // ResultWrapper layout from id 1: an int, a nested StatusHolder and a nested
            // PaymentDataHolder, passed in id order.
            case 18: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                StatusHolder result_1 = null;
                PaymentDataHolder result_2 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 2: {
                            result_1 = (StatusHolder) ByteCodec.readParcelable( parcel, field, StatusHolder.CREATOR );
                            break;
                        }
                        case 3: {
                            result_2 = (PaymentDataHolder) ByteCodec.readParcelable( parcel, field, PaymentDataHolder.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                return new ResultWrapper( result_0, result_1, result_2 );
            }

            // FullWalletHolder layout over ids 1 to 8: strings, nested address and payment
            // objects, and two Bundles. The object is built with no arguments and filled
            // afterwards.
            case 19: {
                int outerEnd = ByteCodec.readHeader( parcel );

                String result_0 = null;
                AddressHolder result_1 = null;
                UserAddress result_2 = null;
                PaymentMethodHolder result_3 = null;
                String result_4 = null;
                Bundle result_5 = null;
                String result_6 = null;
                Bundle result_7 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1: {
                            result_0 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 2: {
                            result_1 = (AddressHolder) ByteCodec.readParcelable( parcel, field, AddressHolder.CREATOR );
                            break;
                        }
                        case 3: {
                            // UserAddress here comes from a well-known platform library and is
                            // decoded by its own CREATOR, while AddressHolder and
                            // PaymentMethodHolder use this package's holders.
                            result_2 = (UserAddress) ByteCodec.readParcelable( parcel, field, UserAddress.CREATOR );
                            break;
                        }
                        case 4: {
                            result_3 = (PaymentMethodHolder) ByteCodec.readParcelable( parcel, field, PaymentMethodHolder.CREATOR );
                            break;
                        }
                        case 5: {
                            result_4 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 6: {
                            // readBundle serves both id 6 and id 8, and each Bundle lands in a
                            // different field, extras and state.
                            result_5 = ByteCodec.readBundle( parcel, field );
                            break;
                        }
                        case 7: {
                            result_6 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 8: {
                            result_7 = ByteCodec.readBundle( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                FullWalletHolder result_8 = new FullWalletHolder();
                result_8.id = result_0;
                result_8.address = result_1;
                result_8.userAddress = result_2;
                result_8.paymentMethod = result_3;
                result_8.contact = result_4;
                result_8.extras = result_5;
                result_8.details = result_6;
                result_8.state = result_7;

                return result_8;
            }

            // MaskedWalletHolder layout over ids 1 to 12: four booleans, three nested objects, a
            // string list, a string, a Bundle and a byte array.
            case 20: {
                int outerEnd = ByteCodec.readHeader( parcel );

                boolean result_0 = false;
                boolean result_1 = false;
                WalletOptions result_2 = null;
                boolean result_3 = false;
                ItemList result_4 = null;
                ArrayList result_5 = null;
                ProxyCardHolder result_6 = null;
                ItemHolder result_7 = null;
                // result_8 starts true, so uiRequired is true when id 9 is absent; the other three
                // booleans start false.
                boolean result_8 = true;
                String result_9 = null;
                Bundle result_10 = null;
                byte[] result_11 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1: {
                            result_0 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 2: {
                            result_1 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 3: {
                            result_2 = (WalletOptions) ByteCodec.readParcelable( parcel, field, WalletOptions.CREATOR );
                            break;
                        }
                        case 4: {
                            result_3 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 5: {
                            result_4 = (ItemList) ByteCodec.readParcelable( parcel, field, ItemList.CREATOR );
                            break;
                        }
                        case 6: {
                            // This list is read with readStringList, not the length-and-skip
                            // pattern that kinds 17 and 24 use for their string lists.
                            result_5 = ByteCodec.readStringList( parcel, field );
                            break;
                        }
                        case 7: {
                            result_6 = (ProxyCardHolder) ByteCodec.readParcelable( parcel, field, ProxyCardHolder.CREATOR );
                            break;
                        }
                        case 8: {
                            result_7 = (ItemHolder) ByteCodec.readParcelable( parcel, field, ItemHolder.CREATOR );
                            break;
                        }
                        case 9: {
                            result_8 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 10: {
                            result_9 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 11: {
                            result_10 = ByteCodec.readBundle( parcel, field );
                            break;
                        }
                        case 12: {
                            // The byte array from id 12 is stored in payload and stays null when
                            // absent.
                            result_11 = ByteCodec.readByteArray( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                MaskedWalletHolder result_12 = new MaskedWalletHolder();
                result_12.emailRequired = result_0;
                result_12.phoneRequired = result_1;
                result_12.options = result_2;
                result_12.addressRequired = result_3;
                result_12.items = result_4;
                result_12.methods = result_5;
                result_12.proxyCard = result_6;
                result_12.item = result_7;
                result_12.uiRequired = result_8;
                result_12.content = result_9;
                // payload takes id 12 and state takes id 11; the assignments follow field names,
                // not id order.
                result_12.payload = result_11;
                result_12.state = result_10;

                return result_12;
            }

            // PaymentMethodHolder layout: id 2 is the int type and id 3 the token string, read
            // into locals numbered the other way round.
            case 21: {
                int outerEnd = ByteCodec.readHeader( parcel );

                String result_0 = null;
                int result_1 = 0;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_1 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 3: {
                            result_0 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Built with no arguments and filled after the loop; for example, a parcel with
                // only id 2 set to 4 gives type 4 and a null token.
                PaymentMethodHolder result_2 = new PaymentMethodHolder();
                result_2.type = result_1;
                result_2.token = result_0;

                return result_2;
            }

            // ProxyCardHolder layout: an int at id 2 and a Bundle at id 3, passed in that order.
            case 22: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                Bundle result_1 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readBundle( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                return new ProxyCardHolder( result_0, result_1 );
            }

            // CardInfoHolder layout: strings at ids 2 and 3, ints at ids 4 and 5.
            case 23: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                String result_1 = null;
                String result_2 = null;
                int result_3 = 0;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_1 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 3: {
                            result_2 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 4: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // The constructor takes the two ints first, then the two strings. For id 2 "a", id
                // 3 "b", id 4 7 and id 5 9, the call is CardInfoHolder(7, 9, "a", "b").
                return new CardInfoHolder( result_0, result_3, result_1, result_2 );
            }

            // ItemList layout: only a string list at id 1, read with the same length-and-skip
            // pattern as kind 17.
            case 24: {
                int outerEnd = ByteCodec.readHeader( parcel );

                ArrayList<String> result_0 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            // a zero length marks a list written as null
                            int length = ByteCodec.readSize( parcel, field );
                            int position = parcel.dataPosition();
                            result_0 = length == 0 ? null : parcel.createStringArrayList();
                            parcel.setDataPosition( position + length );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // items is left null both when id 1 is missing and when its length is 0.
                ItemList result_1 = new ItemList();
                result_1.items = result_0;

                return result_1;
            }

            // ItemHolder layout from id 1: an int stored as status and two strings stored as price
            // and currency.
            case 25: {
                int outerEnd = ByteCodec.readHeader( parcel );

                int result_0 = 0;
                String result_1 = null;
                String result_2 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            result_0 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 2: {
                            result_1 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 3: {
                            result_2 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                ItemHolder result_3 = new ItemHolder();
                result_3.status = result_0;
                result_3.price = result_1;
                result_3.currency = result_2;

                return result_3;
            }

            // TransactionHolder layout: a string at id 2 and a Bundle at id 3, copied into id and
            // extras.
            case 26: {
                int outerEnd = ByteCodec.readHeader( parcel );

                String result_0 = null;
                Bundle result_1 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 2: {
                            result_0 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readBundle( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                TransactionHolder result_2 = new TransactionHolder();
                result_2.id = result_0;
                result_2.extras = result_1;

                return result_2;
            }

            // InstrumentDetails layout: ten strings and one boolean at ids 2 to 12, with the
            // boolean at id 11 between the ninth and tenth strings.
            case 27: {
                int outerEnd = ByteCodec.readHeader( parcel );

                String result_0 = null;
                String result_1 = null;
                String result_2 = null;
                String result_3 = null;
                String result_4 = null;
                String result_5 = null;
                String result_6 = null;
                String result_7 = null;
                String result_8 = null;
                boolean result_9 = false;
                String result_10 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2: {
                            result_0 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 3: {
                            result_1 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 4: {
                            result_2 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 5: {
                            result_3 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 6: {
                            result_4 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 7: {
                            result_5 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 8: {
                            result_6 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 9: {
                            result_7 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 10: {
                            result_8 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 11: {
                            result_9 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 12: {
                            result_10 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Ids map to fields in id order: ids 2 to 10 fill name through phone, id 11 fills
                // postBox and id 12 fills company.
                InstrumentDetails result_11 = new InstrumentDetails();
                result_11.name = result_0;
                result_11.line1 = result_1;
                result_11.line2 = result_2;
                result_11.line3 = result_3;
                result_11.city = result_4;
                result_11.region = result_5;
                result_11.country = result_6;
                result_11.postalCode = result_7;
                result_11.phone = result_8;
                result_11.postBox = result_9;
                result_11.company = result_10;

                return result_11;
            }

            // AddressHolder layout from id 1: three strings, an int and a nested UserAddress.
            case 28: {
                int outerEnd = ByteCodec.readHeader( parcel );

                String result_0 = null;
                String result_1 = null;
                String result_2 = null;
                int result_3 = 0;
                UserAddress result_4 = null;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            result_0 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 2: {
                            result_1 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 3: {
                            result_2 = ByteCodec.readString( parcel, field );
                            break;
                        }
                        case 4: {
                            result_3 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        case 5: {
                            result_4 = (UserAddress) ByteCodec.readParcelable( parcel, field, UserAddress.CREATOR );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                // Fields are filled in id order; category is 0 and billingAddress null when ids 4
                // and 5 are absent.
                AddressHolder result_5 = new AddressHolder();
                result_5.description = result_0;
                result_5.network = result_1;
                result_5.details = result_2;
                result_5.category = result_3;
                result_5.billingAddress = result_4;

                return result_5;
            }

            // Any kind not listed, including negative values and values above 28, decodes the
            // WalletOptions layout: a string list at id 1 and three scalars at ids 2 to 4.
            default: {
                int outerEnd = ByteCodec.readHeader( parcel );

                // allowPrepaid defaults to true when id 2 is absent, while billingRequired
                // defaults to false and billingFormat to 0.
                boolean result_0 = true;
                ArrayList result_1 = null;
                boolean result_2 = false;
                int result_3 = 0;

                while (parcel.dataPosition() < outerEnd) {
                    int field = parcel.readInt();
                    char fieldId = (char) field;
                    switch (fieldId) {
                        case 1: {
                            // The id 1 list is read with readStringList, as in kind 20, and is
                            // stored as allowedNetworks.
                            result_1 = ByteCodec.readStringList( parcel, field );
                            break;
                        }
                        case 2: {
                            result_0 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 3: {
                            result_2 = ByteCodec.readBoolean( parcel, field );
                            break;
                        }
                        case 4: {
                            result_3 = ByteCodec.readInt( parcel, field );
                            break;
                        }
                        default: {
                            ByteCodec.skipUnknownField( parcel, field );
                            break;
                        }
                    }
                }

                ByteCodec.validateEnd( parcel, outerEnd );

                WalletOptions result_4 = new WalletOptions();
                result_4.allowedNetworks = result_1;
                result_4.allowPrepaid = result_0;
                result_4.billingRequired = result_2;
                result_4.billingFormat = result_3;

                return result_4;
            }

        }
    }

    /**
     * Allocates an array whose element type matches what createFromParcel returns for the same
     * kind, so arrays filled from this creator hold that exact class. A negative size makes the
     * array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {

            case 0: {
                // Kind 0 pairs with the untagged FallbackHandler read, and every later case pairs
                // with the createFromParcel case of the same number.
                return new FallbackHandler[ size ];
            }

            case 1: return new IntHolder[ size ];

            case 2: return new StringHolder[ size ];

            case 3: return new CameraPosition[ size ];

            case 4: return new CameraUpdateHolder[ size ];

            case 5: return new CameraUpdateWrapper[ size ];

            case 6: return new LatLngBoundsHolder[ size ];

            case 7: return new MarkerHolder[ size ];

            case 8: return new CircleOptions[ size ];

            case 9: return new LatLngBounds[ size ];

            case 10: return new LatLng[ size ];

            case 11: return new MarkerOptions[ size ];

            case 12: return new TileOverlayHolder[ size ];

            case 13: return new PolygonOptions[ size ];

            case 14: return new BitmapHolder[ size ];

            case 15: return new ParcelableString[ size ];

            case 16: return new IntentResult[ size ];

            case 17: return new StringListHolder[ size ];

            case 18: return new ResultWrapper[ size ];

            case 19: return new FullWalletHolder[ size ];

            case 20: return new MaskedWalletHolder[ size ];

            case 21: return new PaymentMethodHolder[ size ];

            case 22: return new ProxyCardHolder[ size ];

            case 23: return new CardInfoHolder[ size ];

            case 24: return new ItemList[ size ];

            case 25: return new ItemHolder[ size ];

            case 26: return new TransactionHolder[ size ];

            case 27: return new InstrumentDetails[ size ];

            case 28: return new AddressHolder[ size ];

            // Matches the default branch of createFromParcel, so unlisted kinds produce
            // WalletOptions both as single objects and as arrays.
            default: return new WalletOptions[ size ];

        }
    }
}
