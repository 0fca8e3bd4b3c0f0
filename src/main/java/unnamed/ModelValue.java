/*
 * An empty interface: it adds no calls, only a type to hold.
 */
package unnamed;

public interface ModelValue {
}
