package unnamed;

/**
 * Common supertype of MixerSource; declares no members of its own.
 */
public interface MixerSourceBase {
}
