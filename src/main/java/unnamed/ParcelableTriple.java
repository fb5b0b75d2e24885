/*
 * An immutable parcelable holding a count and three strings, written as one object with numbered
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends AbstractSafeParcel {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new IndexedParcelCreator(16);
    public final int count;
    public final String detail;
    public final String label;
    public final String extra;

    public ParcelableTriple(String label, String detail, String extra, int count) {
        this.count = count;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The count is written as field 1 with a header of 4, sized for the int written next.
        // Label, detail and extra follow as fields 2 to 4, and finishObject closes the object
        // begun at start.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.detail);
        ParcelWriter.writeString(parcel, 4, this.extra);
        ParcelWriter.finishObject(parcel, start);
    }
}
