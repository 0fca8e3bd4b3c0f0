package unnamed;

/**
 * Common supertype of Modulatable2; declares no members of its own.
 */
public interface ModulatableBase {
}
