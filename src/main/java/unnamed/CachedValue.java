package unnamed;

/**
 * A value kept in a cache entry, such as a compiled program.
 */
public interface CachedValue {
}
