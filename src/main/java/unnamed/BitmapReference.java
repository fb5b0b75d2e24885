/*
 * Wraps one bitmap; every clone shares that bitmap, and once it is recycled the reference is
 * invalid, so cloneOrNull gives null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapReference {
	public final Bitmap bitmap;

	public BitmapReference(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Object get() {
		return bitmap;
	}

	// Another reference to the same bitmap.
	@Override
	public BitmapReference clone() {
		return new BitmapReference(bitmap);
	}

	public BitmapReference cloneOrNull() {
		return isValid() ? clone() : null;
	}

	public boolean isValid() {
		return !bitmap.isRecycled();
	}
}
