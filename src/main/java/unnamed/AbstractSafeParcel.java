/*
 * Base for Parcelable classes; describeContents reports no special contents such as file
 * descriptors.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
