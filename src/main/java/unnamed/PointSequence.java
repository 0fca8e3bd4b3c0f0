package unnamed;

/**
 * A sequence of points that a drag edits.
 */
public interface PointSequence {
    int size();
}
