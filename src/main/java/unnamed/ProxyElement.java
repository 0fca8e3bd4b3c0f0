/*
 * Declares no members, so implementing it adds no obligations.
 */
package unnamed;

public interface ProxyElement {
}
