package unnamed;

/**
 * Maps a value ruler's values to the coordinates of the box it is drawn in.
 */
public interface CoordinateAdapter {
}
