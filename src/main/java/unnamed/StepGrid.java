package unnamed;

/**
 * A grid of equal steps in time, from time 0, that notes are quantized to.
 */
public interface StepGrid extends SnapMode {
    /** The length of a step, in beats. */
    double getStepSize();

    /** The point of the grid nearest to the time. */
    double snap(double time);
}
