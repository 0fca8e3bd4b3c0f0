package unnamed;

/**
 * A state of a switch parameter: on or off.
 */
public interface SwitchState {
    boolean isOn();
}
