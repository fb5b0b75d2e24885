/*
 * Interface for anything that can supply a Source.
 */
package unnamed;

public interface SourceProvider {
    Source getSource();
}
