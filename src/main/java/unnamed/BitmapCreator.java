/*
 * Allocates a new Android bitmap of the given size and config, wrapped in a BitmapReference.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapCreator {
	public BitmapReference createBitmap(int width, int height, Bitmap.Config config) {
		return new BitmapReference(Bitmap.createBitmap(width, height, config));
	}
}
