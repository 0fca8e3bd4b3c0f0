package unnamed;

/**
 * Collects time positions (split points, bar lines) in the order they are found.
 */
public interface PositionCollector {
    void add(double position);

    double[] toArray();
}
