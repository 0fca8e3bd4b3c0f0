/*
 * Gives a device's port output and note LED output next to its device state.
 */
package unnamed;

public interface DualPortProvider extends DeviceStateHolder {
    PortOutput getPortOutput();
    NoteLedOutput getNoteLedOutput();
}
