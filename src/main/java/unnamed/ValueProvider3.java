/*
 * Marker subtype of ValueProvider that adds no methods.
 */
package unnamed;

public interface ValueProvider3 extends ValueProvider {
}
