package unnamed;

/**
 * What the fades of an audio event are traced on ({@link FadeMath#paintFades}): lines in the
 * painter's coordinates, x along the time and y for the level.
 */
public interface FadePainter {
    /** Starts a new line at the point. */
    void moveTo(double x, double y);

    /** Continues the line to the point. */
    void lineTo(double x, double y);
}
