package J;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads Play services' safe-parcel format. An object is a header field (id 20293, "OB") whose
 * size gives where the object ends, then its fields in any order. Each field starts with an int:
 * the field id in the low 16 bits, and the size of its data in the high 16 bits, or 0xFFFF there
 * and the size in the next int. Typed reads check the size against the type (4 for an int, float
 * or boolean, 8 for a long or double); variable-size values (strings, arrays, lists, nested
 * objects) are read, then the position is moved to the end of the field so extra bytes are
 * skipped; a size of 0 is a null value. The write* members write the same format (an object:
 * beginObject, its fields, endObject).
 */
public final class ByteCodec {
    /** The id of an object's header field. */
    public static final int OBJECT_HEADER = 20293;

    private ByteCodec() {
    }

    /** Thrown when the bytes do not follow the format. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** The size of a field's data, from its header (and the following int when it is long). */
    public static int readSize(Parcel parcel, int field) {
        if ((field & 0xFFFF0000) != 0xFFFF0000) {
            return (field >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /** Reads an object's header; returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int readHeaderEnd(Parcel parcel) {
        return readHeader(parcel);
    }

    /** After the fields: the position must be exactly the object's end. */
    public static void validateEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void checkEnd(Parcel parcel, int end) {
        validateEnd(parcel, end);
    }

    /** Skips a field this reader does not know. */
    public static void skipUnknownField(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipField(Parcel parcel, int field) {
        skipUnknownField(parcel, field);
    }

    /** The field's data must be exactly expected bytes long. */
    public static void checkSize(Parcel parcel, int field, int expected) {
        int size = readSize(parcel, field);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int field) {
        checkSize(parcel, field, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int field) {
        checkSize(parcel, field, 4);
        return parcel.readInt() != 0;
    }

    public static float readFloat(Parcel parcel, int field) {
        checkSize(parcel, field, 4);
        return parcel.readFloat();
    }

    /** A float that may be absent (size 0 gives null). */
    public static Float readFloatObject(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        if (size == 0) {
            return null;
        }
        if (size != 4) {
            throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
        return parcel.readFloat();
    }

    public static String readString(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readParcelableArray(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readParcelableList(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        return readTypedList(parcel, field, creator);
    }

    /** Starts an object (its header field); returns the position endObject needs. */
    public static int beginObject(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** Ends the object begun at start: its header gets the object's size. */
    public static void endObject(Parcel parcel, int start) {
        endField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value: the field with no data. */
    private static void writeNull(Parcel parcel, int id) {
        parcel.writeInt(id);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeFloat(value);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value == null) {
            writeNull(parcel, id);
        } else {
            writeFloat(parcel, id, value);
        }
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        endField(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        endField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        endField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(value);
        endField(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeByteArray(value);
        endField(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringArray(value);
        endField(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStringList(value);
        endField(parcel, start);
    }

    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value, int flags) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeInt(value.size());
        for (Parcelable item : value) {
            writeItem(parcel, item, flags);
        }
        endField(parcel, start);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value == null) {
            writeNull(parcel, id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeInt(value.length);
        for (Parcelable item : value) {
            writeItem(parcel, item, flags);
        }
        endField(parcel, start);
    }

    /** An element of a typed list or array: 0 for null, else 1 and the element. */
    private static void writeItem(Parcel parcel, Parcelable item, int flags) {
        if (item == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            item.writeToParcel(parcel, flags);
        }
    }
}
