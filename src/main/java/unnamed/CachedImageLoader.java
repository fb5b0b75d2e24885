/*
 * Supplies frames of one decoded image, backed by a cache entry that holds its bitmaps. getFrame
 * scales the requested size, gets or creates the entry, returns a buffered frame or loads one, and
 * counts the outcome in shared stats. release parks the entry in the shared retained map under the
 * key, so a later getEntry with that key takes it back instead of building a new one. Frame
 * requests and size changes set isActive; release clears it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CachedImageLoader implements FrameProvider {

	public final SourceRequest frameSource;
	public final DecodeOptions config;
	public final ImageCache cache;
	public final boolean downscale;

	public final String key;
	public final int width;
	public final int height;
	public final int frameDelay;
	public int frameIndex;
	public boolean isActive;

	public final StatsKey statsKey;
	public CacheEntry cacheEntry;

	public CachedImageLoader(String key, SourceRequest source, DecodeOptions config, ImageCache cache, boolean downscale) {
		this.frameSource = source;
		this.config = config;
		this.cache = cache;
		this.downscale = downscale;
		// A null key falls back to this object's hash code as a string.
		key = key == null? String.valueOf(hashCode()) : key;
		this.key = key;

		ImageInfo info = (ImageInfo) source.metadata;
		this.width = info.dimensions.width();
		this.height = info.dimensions.height();
		// Integer math: a 1000 duration over 10 frames gives 1000 / 100 = 10; a duration smaller
		// than the frame count makes the divisor 0 and throws ArithmeticException.
		long frameDelay = 1000L / (info.duration / source.frameCount());
		// Clamped so the stored value is never below 1.
		this.frameDelay = (int)(frameDelay < 1L? 1L : frameDelay);
		this.frameIndex = this.frameDelay;

		this.isActive = true;
		this.statsKey = new StatsKey(this);
	}

	/**
	 * Without downscaling the native size is kept. Otherwise, if the request is smaller on either
	 * side, the larger requested side, capped at native, is kept and the other is derived from the
	 * aspect ratio. For example, native 400x200 and a request of 150x50 give 150x75.
	 */
	public final FrameSize computeScaledSize(int reqWidth, int reqHeight) {
		int width = this.width;
		int height = this.height;
		if (!this.downscale) {
			return new FrameSize(width, height);
		}
		if (reqWidth < width || reqHeight < height) {
			double aspectRatio = (double)width / height;
			if (reqHeight > reqWidth) {
				if (reqHeight > height) reqHeight = height;
				width = (int)((double)reqHeight * aspectRatio);
				height = reqHeight;
			} else {
				if (reqWidth > width) reqWidth = width;
				height = (int)((double)reqWidth / aspectRatio);
				width = reqWidth;
			}
		}
		return new FrameSize(width, height);
	}

	/**
	 * The lookup and removal run under the map's lock, so two getEntry calls cannot both claim the
	 * same retained record. When no record exists, a fresh entry is built from the cache's
	 * settings.
	 */
	public final CacheEntry getEntry() {
		if (this.cacheEntry == null) {
			ConcurrentHashMap entries = ImageCache.retained;
			synchronized (entries) {
				CacheRecord record = (CacheRecord)entries.get(key);
				if (record != null) {
					entries.remove(key);
					this.cacheEntry = record.entry;
					return this.cacheEntry;
				}
			}
			this.cacheEntry = new CacheEntry(cache.bitmapFactory, config, new FrameIndex(cache.frameCapacity, false),
					frameSource, cache.executor, cache.bufferLength, cache.onDemand);
		}
		return this.cacheEntry;
	}

	@Override
	public final BitmapReference getFrame(int frameIndex, int reqWidth, int reqHeight) {
		LoadResult result = null;
		LoadStatus status = LoadStatus.SUCCESS;

		FrameSize size = computeScaledSize(reqWidth, reqHeight);
		CacheEntry entry = getEntry();

		if (entry != null) {
			int width = size.width;
			int height = size.height;

			if (!entry.isStatic) {

				Integer frame = (Integer) entry.frameSlots.get(frameIndex);
				// On-demand entries load directly when the scaled size has a zero side.
				if (entry.onDemand && (width == 0 || height == 0)) {
					result = entry.loadFrame(frameIndex);
				} else if (frame == null) {
					result = entry.loadFrame(frameIndex);
				} else {
					entry.lastRequested = frame;
					FrameEntry frameEntry = (FrameEntry) entry.frames.get(frame);

					// A released or no longer valid bitmap is treated as absent, so the frame is
					// reloaded below.
					if (frameEntry != null && (frameEntry.released || !frameEntry.bitmap.isValid())) frameEntry = null;

					if (frameEntry != null) {
						FrameIndex frameIndexer = entry.ringIndex;
						int currentFrame = entry.currentIndex;
						int lastFrame = frameIndexer.wrap(entry.bufferLength + currentFrame);
						// The requested frame lies in the buffered range ahead of the current one, which may wrap around.
						if (currentFrame < lastFrame ?
							currentFrame <= frame && frame <= lastFrame
							:
							currentFrame <= frame && frame <= frameIndexer.lastIndex || frame >= 0 && frame <= lastFrame
						) {
							// A hit inside the buffered window asks the entry to prepare more
							// frames at this size.
							entry.prepareFrames(width, height);
						}
						// The caller gets a clone of the bitmap reference, not the one the entry
						// holds.
						result = new LoadResult(frameEntry.bitmap.clone(), 3, status);
					} else {
						entry.prepareFrames(width, height);
						result = entry.loadFrame(frameIndex);
					}
				}
			} else {
				// A static image keeps one rendered frame. It is reused while cloneOrNull still
				// yields a reference; otherwise frame 0 is rendered into a new ARGB_8888 bitmap
				// when the size has no zero side. A zero side yields MISSING.
				BitmapReference ref = entry.staticFrame;
				if (ref != null && (ref = ref.cloneOrNull()) != null) {
					result = new LoadResult(ref, 3, status);
				} else if (width != 0 && height != 0) {
					ref = entry.bitmapFactory.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					entry.renderer.renderFrame(0, (Bitmap) ref.get());
					entry.staticFrame = ref;
					result = new LoadResult(ref.clone(), 3, status);
				} else {
					result = new LoadResult(null, 3, LoadStatus.MISSING);
				}
			}
		}

		if (result != null) {
			AtomicInteger atomicInteger;
			ConcurrentHashMap statsMap = CacheStats.capacities;
			// Seeds this key's capacity once, at 20% of its size truncated; for example, size 50
			// gives 10.
			if (!statsMap.containsKey(statsKey)) {
				statsMap.put(statsKey, (int) (0.2F * statsKey.size));
			}
			// Ordinals 0, 1 and 2 increment the success, partial and missing counters in that
			// order. Any other ordinal logs and returns null.
			switch (((LoadStatus)result.status).ordinal()) {
				case 0:
					atomicInteger = CacheStats.successCount;
					atomicInteger.incrementAndGet();
					break;
				case 1:
					atomicInteger = CacheStats.partialCount;
					atomicInteger.incrementAndGet();
					break;
				case 2:
					atomicInteger = CacheStats.missingCount;
					atomicInteger.incrementAndGet();
					break;
				default:
					Logger.unreachable();
					return null;
			}
		}

		// Set even when no entry or result was produced.
		this.isActive = true;
		return result != null ? (BitmapReference) result.reference : null;
	}

	@Override
	public final void reset() {
		getEntry();
		release();
	}

	@Override
	public final void onSizeChanged(int width, int height) {
		// Sizes that are not positive, or an unknown native size, are ignored, and only animated
		// entries prepare frames.
		if (width > 0 && height > 0 && this.width > 0 && this.height > 0) {
			this.isActive = true;
			FrameSize size = computeScaledSize(width, height);
			CacheEntry entry = getEntry();
			if (entry != null) {
				int width2 = size.width;
				int height2 = size.height;
				if (!entry.isStatic) {
					entry.prepareFrames(width2, height2);
				}
			}
		}
	}

	@Override
	public final void prepareFrame(DrawTarget target, DrawCallback drawCallback, DrawParams params, int index) {
		// Only checks the target for null; nothing is drawn here.
		target.getClass();
	}

	@Override
	public final void release() {
		CacheEntry entry = getEntry();
		if (entry != null) {
			String key = this.key;
			Date now = new Date();
			CacheRecord record = new CacheRecord(entry, now);
			// Replaces any record already under this key, stamped with the current time.
			ImageCache.retained.put(key, record);
		}
		// Clearing the field makes the next getEntry reclaim the parked entry from the map.
		this.cacheEntry = null;
		this.isActive = false;
	}
}
