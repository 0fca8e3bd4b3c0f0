package unnamed;

/**
 * Describes the "hardware_controller" class, the hardware controllers the engine configuration
 * lists.
 */
public class HardwareControllerType extends ItemDescriptor {
	public static final HardwareControllerType INSTANCE = new HardwareControllerType();

	private HardwareControllerType() {
		// 787 is a class id no other class uses.
		super("hardware_controller", 787);
	}

	@Override
	public Class getInstanceClass() {
		return HardwareController.class;
	}
}
