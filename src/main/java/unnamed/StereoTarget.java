package unnamed;

/**
 * Something labelled as one side (or both sides) of a stereo pair.
 */
public interface StereoTarget {
}
