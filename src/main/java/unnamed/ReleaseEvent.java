package unnamed;

/**
 * The release of a control (slider, knob, button): the value the control held when it was let go,
 * which the release handler commits.
 */
public interface ReleaseEvent {
    double getValue();
}
