/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package unnamed;

public interface Automation {
}
