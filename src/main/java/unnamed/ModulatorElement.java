package unnamed;

/**
 * Common supertype of ModulatorLike; declares no members of its own.
 */
public interface ModulatorElement {
}
