/*
 * Marker interface that adds no members to BaseSource.
 */
package unnamed;

public interface ScopedSource extends BaseSource {
}
