/*
 * An empty interface with no members, serving only as a type.
 */
package unnamed;

public interface ScalarObject {
}
