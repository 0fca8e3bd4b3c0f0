package unnamed;

/**
 * A view that follows the arranger's time range while enabled.
 */
public interface TimeRangeTarget {
    boolean isEnabled();

    void setRange(double start, double end, boolean jumped);
}
