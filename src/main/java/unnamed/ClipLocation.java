package unnamed;

/**
 * Which value of a selection of clips a parameter shows: the smallest, the largest, or the mean.
 */
public enum ClipLocation {
    MINIMUM,
    MAXIMUM,
    AVERAGE
}
