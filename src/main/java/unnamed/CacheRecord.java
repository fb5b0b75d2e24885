/*
 * Pairs a cache entry with the time at which it was recorded.
 */
package unnamed;

import java.util.Date;

public final class CacheRecord {
	public final CacheEntry entry;
	public final Date time;

	public CacheRecord(CacheEntry entry, Date time) {
		this.entry = entry;
		this.time = time;
	}
}
