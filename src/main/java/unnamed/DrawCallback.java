/*
 * Marker interface for a draw callback, with no methods.
 */
package unnamed;

public interface DrawCallback {
}
