/*
 * A type with no members of its own; it only names a role.
 */
package unnamed;

public interface ModulationSourceReference {
}
