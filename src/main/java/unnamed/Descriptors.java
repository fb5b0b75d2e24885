/*
 * Keeps a process-wide list of descriptors, each an immutable type-to-value pair made by describe;
 * register appends to it while holding the class lock.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Descriptors {
	// Registered descriptors, each a type paired with its value.
	public static final List registry = new ArrayList();

	public static Map.Entry describe(Class type, Object value) {
		return new AbstractMap.SimpleImmutableEntry(type, value);
	}

	public static synchronized void register(Map.Entry descriptor) {
		registry.add(descriptor);
	}
}
