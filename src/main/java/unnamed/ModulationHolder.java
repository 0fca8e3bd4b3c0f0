package unnamed;

/**
 * Common supertype of HasModulationSource; declares no members of its own.
 */
public interface ModulationHolder {
}
