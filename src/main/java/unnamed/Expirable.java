/*
 * A Parcelable that can report whether it is expired at a given time.
 */
package unnamed;

import android.os.Parcelable;

public interface Expirable extends Parcelable {

    public abstract boolean isExpired(long time);
}
