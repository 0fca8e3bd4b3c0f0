package unnamed;

/**
 * A track as the target of a key, a hover or a full-screen panel.
 */
public interface TrackTarget {
}
