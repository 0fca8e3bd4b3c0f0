/*
 * Declares no members, so it serves only as a type that values can be tagged with.
 */
package unnamed;

public interface TimeBoundary {
}
