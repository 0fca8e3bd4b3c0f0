/*
 * Supplies a Source through its single method, source().
 */
package unnamed;

public interface SourceProvider {
    Source source();
}
