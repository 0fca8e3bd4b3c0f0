/*
 * Returns an object for the requested class typed as Object, so callers cast it.
 */
package unnamed;

public interface Adaptable {
    Object lookup(Class<?> type);
}
