package unnamed;

/**
 * Moves a time onto the nearest point of a grid. The clipboard's automation points snap their
 * paste start through it when the quantize modifier is held.
 */
public interface Quantizer {
    double quantize(double time);

    /** The quantizer fitted to the given length (the clipboard passes its reference clip's end). */
    Quantizer forLength(Object length);

    /**
     * Quantizes the notes through the operator to the grid (lines at offset plus whole grid steps,
     * every other one delayed by swing grid steps), by the start and end amounts of the settings.
     */
    static void quantize(java.util.List notes, QuantizeOperator operator, double grid, double offset, double swing,
            QuantizeSettings settings) {
        operator.quantize(notes, grid, offset, swing, settings.getSettings());
    }
}
