/*
 * Process-wide counters of frame loads by outcome, plus a shared capacities map; being static,
 * they persist across loaders and tests.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheStats {
	public static final AtomicInteger successCount = new AtomicInteger();
	public static final AtomicInteger partialCount = new AtomicInteger();
	public static final AtomicInteger missingCount = new AtomicInteger();
	public static final ConcurrentHashMap capacities = new ConcurrentHashMap();
}
