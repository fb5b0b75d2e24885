/*
 * Reads a ParcelableTriple from the layout ParcelWriter writes: an object header, then fields that
 * each carry their own header and size, up to the object's end. Unknown ids are skipped by jumping
 * to the field's end, and the position finishes at the object's end, so data written after it
 * reads correctly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// The creator of the parcelable class at index; 16 is ParcelableTriple.
public final class IndexedParcelCreator implements Parcelable.Creator<ParcelableTriple> {
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public ParcelableTriple createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readSize(parcel, parcel.readInt()) + parcel.dataPosition();
        int count = 0;
        String label = null, detail = null, extra = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = ParcelWriter.readSize(parcel, header) + parcel.dataPosition();
            // The low 16 bits hold the id; fields that are absent keep 0 or null.
            switch (header & 0xFFFF) {
                case 1: count = parcel.readInt(); break;
                case 2: label = parcel.readString(); break;
                case 3: detail = parcel.readString(); break;
                case 4: extra = parcel.readString(); break;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new ParcelableTriple(label, detail, extra, count);
    }

    @Override
    public ParcelableTriple[] newArray(int size) {
        return new ParcelableTriple[size];
    }
}
