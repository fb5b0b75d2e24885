/*
 * Marker interface for field tags, with no methods.
 */
package unnamed;

public interface FieldTag {
}
