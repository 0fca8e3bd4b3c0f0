/*
 * Declares nothing, so it serves only as a type for implementers.
 */
package unnamed;

public interface CacheView {
}
