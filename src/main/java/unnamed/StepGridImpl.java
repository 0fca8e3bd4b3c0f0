/*
 * Keeps one positive step size and snaps any time to the nearest multiple of it, counted from 0.
 */
package unnamed;

/**
 * A step grid of a fixed step size.
 */
public class StepGridImpl implements StepGrid {
    private final double stepSize;

    public StepGridImpl(final double stepSize) {
        assert stepSize > 0;
        this.stepSize = stepSize;
    }

    @Override
    public double getStepSize() {
        return stepSize;
    }

    @Override
    public double snap(final double time) {
        // With step 0.25, time 0.6 gives Math.round(2.4) = 2, so 0.5; an exact half such as 0.125
        // rounds up, to 0.25.
        return Math.round(time / stepSize) * stepSize;
    }
}
