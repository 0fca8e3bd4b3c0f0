package unnamed;

/**
 * Collects double values in order, e.g. the positions a slice cuts at.
 */
public interface DoubleCollector {

    void add(double value);
    void insert(int index, double position);
    double[] toArray();
}
