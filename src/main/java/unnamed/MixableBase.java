package unnamed;

/**
 * Common supertype of Mixable; declares no members of its own.
 */
public interface MixableBase {
}
