/*
 * Declares no members; it is only a type to pass around.
 */
package unnamed;

public interface ValueParameterMetaType {
}
