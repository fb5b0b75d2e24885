/*
 * One rendered frame held in a ring slot; render sets released when it reuses that slot.
 */
package unnamed;

public final class FrameEntry {
	public final int frame;
	public final BitmapReference bitmap;
	public volatile boolean released;

	public FrameEntry(int frame, BitmapReference bitmap) {
		this.frame = frame;
		this.bitmap = bitmap;
	}
}
