package unnamed;

/**
 * Takes the split positions a split drag over a curve lane makes: the raw positions and the same
 * positions mapped through the lane's value scaling (one array when the lane scales nothing).
 */
public interface SplitHandler {
    /** Shows the splits while the drag goes on; the formatter gives the text of the values shown. */
    void preview(double[] values, double[] scaledValues, EditorContext context, ValueFormatter formatter);

    /** Makes the splits when the drag ends. */
    void apply(double[] values, double[] scaledValues, EditorContext context);
}
