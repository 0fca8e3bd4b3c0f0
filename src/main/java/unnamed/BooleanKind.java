/*
 * Declares no members; implementing it only marks a type as this kind.
 */
package unnamed;

public interface BooleanKind {
}
