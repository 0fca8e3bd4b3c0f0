package unnamed;

/**
 * What hosts a control (MarkerAwareV3Interface, ToggleControl, and the host a value control
 * answers): the key handle the hosted controls share.
 */
public interface ControlHost {
    KeyHandle getKeyHandle();
}
