package unnamed;

/**
 * The stretch of a timeline a ruler shows, as its range is updated with it.
 */
public interface DisplayRange {
}
