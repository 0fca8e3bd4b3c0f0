/*
 * Declares no members, so it serves only as a type to refer to.
 */
package unnamed;

public interface ParseScope {
}
