package unnamed;

/**
 * The descriptor of the hardware controls that a direct MIDI mapping refers to (not the controller
 * API's HardwareControl). Name and id are its own.
 */
public class HardwareControl extends ItemDescriptor {
    public static final HardwareControl INSTANCE = new HardwareControl();

    private HardwareControl() {
        super("hardware_control", 24920);
    }
}
