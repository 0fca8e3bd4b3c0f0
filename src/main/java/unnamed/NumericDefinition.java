/*
 * Declares no members and no supertypes, so implementers take on nothing.
 */
package unnamed;

public interface NumericDefinition {
}
