/*
 * Maps running indices onto ring slots, so index 4 gives slot 1 when capacity is 3.
 */
package unnamed;

// Positions in a ring of capacity slots.
public final class FrameIndex {
	public final int capacity;
	public final int lastIndex;

	public FrameIndex(int capacity, boolean flag) {
		this.capacity = capacity;
		this.lastIndex = capacity - 1;
	}

	public int wrap(int i) {
		return i % capacity;
	}
}
