/*
 * Has no members; it serves purely as a type to name.
 */
package unnamed;

public interface ModelUnitType {
}
