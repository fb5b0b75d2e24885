/*
 * Holds the bitmap factory, ring capacity, executor, run length and on-demand flag that cache
 * entries are built with, plus one static map from key to CacheRecord shared by all instances.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// Settings that loaders share, and the entries they park by key.
public final class ImageCache {
	/**
	 * Static, so a record parked by one loader can be taken by another loader that uses the same
	 * key.
	 */
	public static final ConcurrentHashMap retained = new ConcurrentHashMap();

	public final BitmapCreator bitmapFactory;
	public final int frameCapacity;
	public final Executor executor;
	public final int bufferLength;
	public final boolean onDemand;

	public ImageCache(BitmapCreator bitmapFactory, int frameCapacity, Executor executor, int bufferLength, boolean onDemand) {
		this.bitmapFactory = bitmapFactory;
		this.frameCapacity = frameCapacity;
		this.executor = executor;
		this.bufferLength = bufferLength;
		this.onDemand = onDemand;
	}
}
