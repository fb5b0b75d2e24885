/*
 * Context object handed to nodes with their config; it has no members.
 */
package unnamed;

public class ComponentContext {
}
