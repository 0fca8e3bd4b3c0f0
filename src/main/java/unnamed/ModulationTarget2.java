package unnamed;

/**
 * Common supertype of ModulationSource3; declares no members of its own.
 */
public interface ModulationTarget2 {
}
