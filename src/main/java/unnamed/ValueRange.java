package unnamed;

/**
 * The range a parameter's raw value is kept in.
 */
public interface ValueRange {
    double getMin();

    double getMax();
}
