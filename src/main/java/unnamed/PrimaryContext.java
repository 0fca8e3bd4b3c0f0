/*
 * An empty interface that adds a type for its implementers but no methods.
 */
package unnamed;

public interface PrimaryContext {
}
