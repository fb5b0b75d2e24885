/*
 * Caches the rendered frames of one image in a fixed ring of slots: prepareFrames queues a run of
 * consecutive frames into consecutive slots on the executor, and loadFrame draws one frame at once
 * at the image's own size. render updates both maps together, so a slot's entry and its
 * frame-to-slot mapping change as a pair.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// One image's rendered frames, held in a ring of slots.
public final class CacheEntry {
	public final BitmapCreator bitmapFactory;
	public final FrameIndex ringIndex;
	public final SourceRequest renderer;
	public final Executor executor;
	public final int bufferLength;
	public final boolean onDemand;
	public final boolean isStatic;
	public BitmapReference staticFrame;

	// Slot to its FrameEntry, and frame number to the slot that holds it.
	public final ConcurrentHashMap frames = new ConcurrentHashMap();
	public final ConcurrentHashMap frameSlots = new ConcurrentHashMap();
	/**
	 * The slot a run starts from; prepareFrames reads it once, when it is called.
	 */
	public volatile int lastRequested;
	/**
	 * Set to the run's first slot only after every slot in the run has been rendered.
	 */
	public volatile int currentIndex;

	public CacheEntry(BitmapCreator factory, DecodeOptions options, FrameIndex ring, SourceRequest source,
			Executor executor, int bufferLength, boolean onDemand) {
		this.bitmapFactory = factory;
		this.ringIndex = ring;
		this.renderer = source;
		this.executor = executor;
		this.bufferLength = bufferLength;
		this.onDemand = onDemand;
		this.isStatic = source.frameCount() == 1;
	}

	// Renders on the executor the frame in the last requested slot (frame 0 if it holds none) and
	// the bufferLength frames after it into that slot and the ones after it.
	public void prepareFrames(int width, int height) {
		// Captured before queueing, so a later change does not shift a run that is already queued.
		int slot = lastRequested;
		executor.execute(() -> {
			FrameEntry held = (FrameEntry) frames.get(slot);
			int first = held == null ? 0 : held.frame;
			for (int i = 0; i <= bufferLength; i++) {
				// With capacity 3, bufferLength 2, four frames and slot 2 holding frame 2, slots
				// 2, 0 and 1 get frames 2, 3 and 0.
				render(ringIndex.wrap(slot + i), (first + i) % renderer.frameCount(), width, height);
			}
			currentIndex = slot;
		});
	}

	private void render(int slot, int frame, int width, int height) {
		FrameEntry old = (FrameEntry) frames.get(slot);
		if (old != null) {
			Bitmap bitmap = (Bitmap) old.bitmap.get();
			// A live bitmap that already holds this frame at this size is kept, so overlapping
			// runs redraw only the slots that change.
			if (old.frame == frame && old.bitmap.isValid() && bitmap.getWidth() == width && bitmap.getHeight() == height) return;
			old.released = true;
			// Removes the mapping only while it still points at this slot.
			frameSlots.remove(old.frame, slot);
		}
		BitmapReference ref = bitmapFactory.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		renderer.renderFrame(frame, (Bitmap) ref.get());
		frames.put(slot, new FrameEntry(frame, ref));
		frameSlots.put(frame, slot);
	}

	// Renders a frame at once, at the image's own size.
	public LoadResult loadFrame(int frame) {
		// Negative or too-large frame numbers give MISSING and no reference.
		if (frame < 0 || frame >= renderer.frameCount()) {
			return new LoadResult(null, 0, LoadStatus.MISSING);
		}
		Rect size = ((ImageInfo) renderer.metadata).dimensions;
		BitmapReference ref = bitmapFactory.createBitmap(size.width(), size.height(), Bitmap.Config.ARGB_8888);
		renderer.renderFrame(frame, (Bitmap) ref.get());
		return new LoadResult(ref, 0, LoadStatus.SUCCESS);
	}
}
