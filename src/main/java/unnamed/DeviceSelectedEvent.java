package unnamed;

/**
 * Told when another device of a chain becomes the selected one.
 */
public class DeviceSelectedEvent {
    protected DeviceSelectedEvent() {
    }
}
