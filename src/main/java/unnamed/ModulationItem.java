/*
 * Declares no members; ModulationBase keys each item's per-source values by this type.
 */
package unnamed;

public interface ModulationItem {
}
