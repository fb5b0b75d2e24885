/*
 * Marker interface for a drawing target, with no methods.
 */
package unnamed;

public interface DrawTarget {
}
