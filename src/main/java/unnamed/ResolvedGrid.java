package unnamed;

public interface ResolvedGrid {
    /** The time moved onto the nearest point of the grid. */
    double snapTime(double time);
}
