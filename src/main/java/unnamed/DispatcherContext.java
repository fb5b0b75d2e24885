/*
 * Marker interface for a dispatcher context, with no methods.
 */
package unnamed;

public interface DispatcherContext {
}
