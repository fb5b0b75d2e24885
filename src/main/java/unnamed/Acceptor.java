/*
 * Callback that takes a value together with a payload and returns nothing.
 */
package unnamed;

public interface Acceptor {
	void accept(Object value, Object payload);
}
