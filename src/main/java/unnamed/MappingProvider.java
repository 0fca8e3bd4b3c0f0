package unnamed;

/**
 * Common supertype of MappingSource; declares no members of its own.
 */
public interface MappingProvider {
}
