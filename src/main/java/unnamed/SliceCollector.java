package unnamed;

/**
 * Collects the positions a comp region is sliced at.
 */
public interface SliceCollector {

    double[] toArray();
}
