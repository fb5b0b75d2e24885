/*
 * Pairs a loader with its source's frame count, taken at construction.
 */
package unnamed;

public final class StatsKey {
	public final CachedImageLoader loader;
	public final int size;

	public StatsKey(CachedImageLoader loader) {
		this.loader = loader;
		this.size = loader.frameSource.frameCount();
	}
}
