/*
 * Declares no members, so a class implementing it gains no obligations.
 */
package unnamed;

public interface BendRange {
}
