package unnamed;

/**
 * The order in which the notes of a track region are handed to a collector.
 */
public enum EventOrder {
   BY_START_TIME
}
