/*
 * Outcomes of a frame load: complete, partial or missing.
 */
package unnamed;

// getFrame counts results by these ordinals.
public enum LoadStatus {
	SUCCESS,
	PARTIAL,
	MISSING
}
