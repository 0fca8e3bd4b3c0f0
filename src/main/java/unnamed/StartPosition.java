package unnamed;

/**
 * Where a launched clip starts playing.
 */
public enum StartPosition {
    FROM_START
}
