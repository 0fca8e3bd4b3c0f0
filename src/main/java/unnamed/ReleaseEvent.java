package unnamed;

/**
 * The pointer let go at the end of a press or drag: the drag state at release (position, distance
 * moved, time and modifiers) and, for a control such as a slider, knob or button, the value the
 * control held then, which its release handler commits.
 */
public class ReleaseEvent extends DragEvent {
    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }
}
