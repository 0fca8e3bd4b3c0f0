/*
 * Declares no members; it serves only as a common type to hold, pass or check.
 */
package unnamed;

public interface BaseNodeType {
}
