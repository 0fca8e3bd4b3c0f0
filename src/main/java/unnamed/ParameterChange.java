/*
 * Declares no members, so implementing it adds no methods or state.
 */
package unnamed;

public interface ParameterChange {
}
