package unnamed;

/**
 * Implemented by MaximizedMixerTrackGroupHeader, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface MaximizedMixerHeaderLike {
}
