/*
 * Maps a value, either on its own or together with an observer key.
 */
package unnamed;

public interface Transformer {
    Object mapValue(Object value);

    Object mapValueWith(Observer key, Object value);
}
