package unnamed;

/**
 * A range of takes on a comping lane, that its segments share. Held and passed on by
 * CompRegionTimeSelection, which call no members on it.
 */
public interface TakeRange {
}
