package unnamed;

/**
 * An axis (rows or columns) of a grid layout: whether its cells share one size, and the gap
 * between them.
 */
public interface GridAxis {
    void setUniform(boolean uniform);

    void setGap(int gap);
}
