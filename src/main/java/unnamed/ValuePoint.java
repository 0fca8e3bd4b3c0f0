package unnamed;

/**
 * A control whose items take their place from their evaluated value (tempo and time-signature
 * points): enabled or not, and highlighted or not.
 */
public interface ValuePoint {
    boolean isEnabled();

    boolean isHighlighted();

    /** The lowest value the point's items take (the bottom of the lane). */
    double getMinimum();

    /** The highest value the point's items take (the top of the lane). */
    double getMaximum();
}
