/*
 * Declares no members, so implementing it adds nothing callers can invoke through this type.
 */
package unnamed;

public interface DisplayName {
}
