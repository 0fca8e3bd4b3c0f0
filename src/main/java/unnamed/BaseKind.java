/*
 * Declares no members, so it serves only as a shared type to hold, pass or check.
 */
package unnamed;

public interface BaseKind {
}
