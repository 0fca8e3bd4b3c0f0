package unnamed;

/**
 * A press on a control: the value the press gives it (a slider's or button's value from 0 to 1).
 */
public interface PressEvent {
    double getValue();
}
