/*
 * Marker interface: adds no members to MappingProvider.
 */
package unnamed;

public interface MappingSource extends MappingProvider {
}
