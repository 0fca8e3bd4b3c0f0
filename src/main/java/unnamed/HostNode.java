/*
 * Declares no members; it serves as a type alone.
 */
package unnamed;

public interface HostNode {
}
