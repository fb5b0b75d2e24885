/*
 * An image's bounds and its total duration; the bounds set the size that loadFrame renders at.
 */
package unnamed;

import android.graphics.Rect;

public final class ImageInfo {
	public final Rect dimensions;
	// In milliseconds.
	public final int duration;

	public ImageInfo(Rect dimensions, int duration) {
		this.dimensions = dimensions;
		this.duration = duration;
	}
}
