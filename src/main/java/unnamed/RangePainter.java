package unnamed;

/**
 * Draws ranges of a lane, and finishes a drawing pass over them.
 */
public interface RangePainter {
    void drawRange(double start, double end, RangeContext params);

    void finishDrawing(double start, double end, RangeContext params);
}
