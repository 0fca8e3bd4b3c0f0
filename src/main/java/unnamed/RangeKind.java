package unnamed;

/**
 * Which range of a lane a view shows.
 */
public enum RangeKind {
    CLIP
}
