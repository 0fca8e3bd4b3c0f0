/*
 * Declares no members, so implementing it requires no methods.
 */
package unnamed;

public interface MenuContributor {
}
