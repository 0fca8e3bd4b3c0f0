/*
 * Maps a value onto a grid; QuantizeGridValue rounds to its nearest step multiple.
 */
package unnamed;

public interface QuantizeGrid {
    double snap(double value);
}
