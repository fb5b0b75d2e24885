/*
 * Holds decoded frame bitmaps and their metadata; renderFrame stretches the whole source frame
 * over the whole target, so a 40x20 frame drawn into 20x10 is halved in each direction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

// An image's decoded frames and its ImageInfo; it renders them.
public final class SourceRequest {
	public final Object metadata;
	public final Bitmap[] frames;

	public SourceRequest(ImageInfo metadata, Bitmap... frames) {
		this.metadata = metadata;
		this.frames = frames;
	}

	public int frameCount() {
		return frames.length;
	}

	// Draws frame i scaled to fill bitmap.
	public void renderFrame(int i, Bitmap bitmap) {
		new Canvas(bitmap).drawBitmap(frames[i], null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
	}
}
