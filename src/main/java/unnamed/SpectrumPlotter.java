package unnamed;

/**
 * Takes the points of a spectrum as a graph plots them: the x and y position of each, and the
 * index of its bin.
 */
@FunctionalInterface
public interface SpectrumPlotter {
    void accept(double x, double y, int index);
}
