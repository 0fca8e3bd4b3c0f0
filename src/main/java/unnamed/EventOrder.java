package unnamed;

/**
 * The order in which the notes of a track region are handed to a collector or painter: by start
 * time, grouped by channel and note lane, or lane by lane with the latest notes first.
 */
public enum EventOrder {
   BY_START_TIME,
   BY_CHANNELS_AND_LANES,
   BY_LANES_REVERSE_TIME
}
