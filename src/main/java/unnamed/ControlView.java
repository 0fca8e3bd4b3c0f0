package unnamed;

/**
 * An automation lane of a control, read and written by time: the point at a time, and new points.
 */
public interface ControlView
{
    /**
     * The point at the given time, or null when there is none.
     */
    EvaluatorMarkerF pointAt(double time);

    void createPoint(double time, double value, double tension, int flags, Object template);
}
