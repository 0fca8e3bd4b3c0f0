/*
 * Declares an interface without members, so implementing it adds no obligations.
 */
package unnamed;

public interface NamedCodeElement {
}
