/*
 * Declares no members; it serves only as a type to implement or hold.
 */
package unnamed;

public interface GraphNodeDescriptor {
}
