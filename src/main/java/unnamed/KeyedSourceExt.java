/*
 * Declares no members; it only names a subtype of KeyedSource.
 */
package unnamed;

public interface KeyedSourceExt extends KeyedSource {
}
