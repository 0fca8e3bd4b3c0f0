/*
 * Marker interface without members; implementers gain no methods from it.
 */
package unnamed;

public interface DocumentNodeDescriptor {
}
