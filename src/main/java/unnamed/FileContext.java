/*
 * Declares no members, so implementing types take on no methods from it.
 */
package unnamed;

public interface FileContext {
}
