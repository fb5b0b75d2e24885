/*
 * Empty render state that nodes create; it declares no members.
 */
package unnamed;

public class RenderState {
}
