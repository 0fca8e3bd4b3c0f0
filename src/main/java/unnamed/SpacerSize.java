/*
 * Has no members; it exists only as a type name.
 */
package unnamed;

public interface SpacerSize {
}
