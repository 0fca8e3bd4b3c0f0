package unnamed;

/**
 * Where in a channel's signal path a render takes the mix from.
 */
public enum MixPosition {
    POST_FADER
}
