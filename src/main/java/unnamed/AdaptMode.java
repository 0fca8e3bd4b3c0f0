package unnamed;

/**
 * How a clip moved or copied to another track is adapted to it; STANDARD adapts it as a clip
 * dropped into a launcher slot is.
 */
public enum AdaptMode {
    STANDARD
}
