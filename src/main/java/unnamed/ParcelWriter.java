/*
 * Writes parcel fields as blocks with headers so a reader can skip what it does not know; an
 * object is written by beginObject, then its fields, then finishObject, which patches in the size.
 */
package unnamed;

import android.os.Parcel;

// A field's header int holds its id in the low 16 bits and its size in the high 16, or 0xFFFF
// there and the size in the next int.
public final class ParcelWriter {
    static final int LONG_SIZE = 0xFFFF;

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes below 0xFFFF fit in the header, so id 1 with size 4 is the single int 4<<16|1.
        if (size < LONG_SIZE) {
            parcel.writeInt(size << 16 | id);
        } else {
            parcel.writeInt(LONG_SIZE << 16 | id);
            parcel.writeInt(size);
        }
    }

    // finishObject fills in the size; returns where the body starts.
    public static int beginObject(Parcel parcel, int id) {
        // Always uses the long form, so the size has its own int that can be patched later without
        // moving the body.
        writeHeader(parcel, id, LONG_SIZE);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the size int that beginObject's long header left.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null string writes nothing, so a reader leaves that field at its default.
        if (value == null) return;
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == LONG_SIZE ? parcel.readInt() : size;
    }
}
