package unnamed;

/**
 * The layout of a track's lanes, as a zone hands it out to the renderers that place items in it.
 */
public interface TrackLayout {
}
