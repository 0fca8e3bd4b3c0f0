package unnamed;

/**
 * A track that holds automation lanes for its parameters.
 */
public interface AutomatableTrack {
}
