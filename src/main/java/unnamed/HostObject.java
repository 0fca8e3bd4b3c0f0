/*
 * Declares no members; implementers share just this type.
 */
package unnamed;

public interface HostObject {
}
