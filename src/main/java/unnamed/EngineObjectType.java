/*
 * Declares an empty interface, so implementers need to provide no methods.
 */
package unnamed;

public interface EngineObjectType {
}
