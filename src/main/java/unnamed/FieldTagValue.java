/*
 * A field tag that carries a single integer tag number.
 */
package unnamed;

public final class FieldTagValue implements FieldTag {
	public final int tag;

	public FieldTagValue(int tag) {
		this.tag = tag;
	}
}
