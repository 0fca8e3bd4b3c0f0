package unnamed;

/**
 * A relative change of an observed parameter: the amount (the delta) to add to its current
 * normalized value.
 */
public class RelativeChangeEvent implements ParameterEvent {
    private final double delta;

    public RelativeChangeEvent(final double delta) {
        this.delta = delta;
    }

    public double getDelta() {
        return delta;
    }
}
