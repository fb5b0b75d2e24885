/*
 * Result of a frame load: a reference or null, flag bits, and a status.
 */
package unnamed;

public final class LoadResult {
	public final Object reference;
	public final int flags;
	public final Object status;

	public LoadResult(Object reference, int flags, Object status) {
		this.reference = reference;
		this.flags = flags;
		this.status = status;
	}
}
