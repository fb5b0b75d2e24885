/*
 * Supplies frames at a requested size, prepares frames for drawing, and resets or releases what it
 * holds.
 */
package unnamed;

public interface FrameProvider {
	BitmapReference getFrame(int frameIndex, int reqWidth, int reqHeight);

	void reset();

	void onSizeChanged(int width, int height);

	void prepareFrame(DrawTarget target, DrawCallback drawCallback, DrawParams params, int index);

	void release();
}
