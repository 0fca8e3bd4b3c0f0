package unnamed;

/**
 * Plays a sample from a position for the user to hear before it is placed, at a level from 0 to 1.
 */
public interface Prelistener {
    /** Starts playing the sample from the position. */
    void startPrelisten(Object sample, double position, float level);

    /** Plays the sample from the position. */
    void prelisten(Object sample, double position, float level);
}
