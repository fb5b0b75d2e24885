/*
 * Round-trips a ParcelableTriple through a Parcel and checks the layout ParcelWriter produces,
 * including that the reader skips a field id it does not know.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableTripleTest {

    @Test
    public void roundTrip() {
        Parcel parcel = Parcel.obtain();
        new ParcelableTriple("label", null, "extra", 7).writeToParcel(parcel, 0);
        // A trailing int shows that the reader stops exactly at the object's end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        ParcelableTriple read = ParcelableTriple.CREATOR.createFromParcel(parcel);
        assertEquals("7 label null extra", read.count + " " + read.label + " " + read.detail + " " + read.extra);
        assertEquals(42, parcel.readInt());
    }

    @Test
    public void headersAndUnknownFields() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter.writeHeader(parcel, 1, 4);
        assertEquals(4, parcel.dataSize());
        ParcelWriter.writeHeader(parcel, 2, 0x10000);
        // Size 0x10000 needs the long form, so the second header takes eight bytes: 4 plus 8 gives
        // 12.
        assertEquals(12, parcel.dataSize());
        parcel.setDataPosition(0);
        assertEquals(4 << 16 | 1, parcel.readInt());

        parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel, 20293);
        // The reader does not know field 9; its four bytes are skipped and count stays 0.
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(5);
        ParcelWriter.writeString(parcel, 2, "label");
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        ParcelableTriple read = ParcelableTriple.CREATOR.createFromParcel(parcel);
        assertEquals("0 label", read.count + " " + read.label);
    }
}
