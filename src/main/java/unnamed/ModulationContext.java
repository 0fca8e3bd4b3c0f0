package unnamed;

/**
 * Modulation context. Held and passed on by ConvertModuleAction, which call no members on it.
 */
public interface ModulationContext {
}
