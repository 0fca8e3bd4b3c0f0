package unnamed;

/**
 * The unit an automation lane's times are kept in.
 */
public enum BeatUnit {
    BEATS;
}
