/*
 * A rack type; the interface declares no members of its own.
 */
package unnamed;

public interface Rack {
}
