/*
 * Has no members; it exists only as a type to name.
 */
package unnamed;

public interface ModulationRef {
}
