/*
 * Drawing parameters passed when preparing a frame; it has no members.
 */
package unnamed;

public class DrawParams {
}
