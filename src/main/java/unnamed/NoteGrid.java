package unnamed;

/**
 * The grid notes are placed on: the grid lines below and above a time.
 */
public interface NoteGrid {
    double lowerBound(double time);

    double upperBound(double time);
}
