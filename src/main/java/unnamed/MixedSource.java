/*
 * Type that is both Mixable and a SourceProvider, with no members of its own.
 */
package unnamed;

public interface MixedSource extends Mixable, SourceProvider {
}
