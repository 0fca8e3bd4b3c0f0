package unnamed;

/**
 * A hardware device selector of a control surface.
 */
public interface HardwareDeviceSelectorValue {
}
