package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends AbstractSafeParcel {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new IndexedParcelCreator(16);
    public final int count;
    public final String detail;
    public final String label;
    public final String extra;

    /**
     * Argument order (label, detail, extra, count) differs from the parcel field order.
     */
    public ParcelableTriple(String str, String str2, String str3, int i) {
        this.count = i;
        this.label = str;
        this.detail = str2;
        this.extra = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObject to close this object.
        int k = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is declared as 4 bytes, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.detail);
        ParcelWriter.writeString(parcel, 4, this.extra);
        ParcelWriter.finishObject(parcel, k);
    }
}
