/*
 * Gives the key mappings of a mapping list, for callers to iterate over.
 */
package unnamed;


public interface MappingList {
    Iterable<KeyMapping> getMappings();
}
