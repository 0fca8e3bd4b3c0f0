/*
 * Declares no members, so callers can only hold or pass it.
 */
package unnamed;

public interface ModulationMode {
}
