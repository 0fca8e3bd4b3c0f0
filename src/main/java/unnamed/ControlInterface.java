package unnamed;

/**
 * Marker type for a control interface, adding nothing to HardwareElement.
 */
public interface ControlInterface extends HardwareElement {
}
