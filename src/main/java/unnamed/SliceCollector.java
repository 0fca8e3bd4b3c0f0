package unnamed;

/**
 * Collects the positions a comp region is sliced at.
 */
public interface SliceCollector {

    /** Adds a position the region is sliced at. */
    void add(double position);

    double[] toArray();
}
